// Stand-in for the Pushwoosh SDK: NotificationServiceExtension, the app's hook that sees each push first.
package com.pushwoosh.notification;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import com.pushwoosh.PushDelivery;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class NotificationServiceExtension {
    private Context applicationContext;

    public NotificationServiceExtension() {
        attach(PushDelivery.getApplicationContext());
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        attach(context);
    }

    private void attach(Context context) {
        applicationContext = context == null || context.getApplicationContext() == null ? context
                : context.getApplicationContext();
        if (applicationContext instanceof Application) ResumedActivities.watch((Application) applicationContext);
    }

    /** Return true to take the push over; false lets the notification factory post it. */
    public boolean onMessageReceived(PushMessage message) {
        return false;
    }

    public boolean isAppOnForeground() {
        Context context = applicationContext;
        if (context == null) return false;
        Boolean tracked = ResumedActivities.answer(context);
        if (tracked != null) return tracked;
        // No lifecycle event seen since watching began: ask the system about this process.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.pid == Process.myPid() || context.getPackageName().equals(p.processName)) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** Opens the app's launch activity with the push payload as extras. */
    public void startActivityForPushMessage(PushMessage message) {
        // Only the launch activity is opened. Links carried in the push are not followed, as the
        // real SDK's default does.
        Context context = applicationContext;
        if (context == null) return;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (message != null) intent.putExtras(message.toBundle());
        context.startActivity(intent);
    }

    /** Tracks one Application's resumed activities from the moment it is first watched. */
    private static final class ResumedActivities implements Application.ActivityLifecycleCallbacks {
        private static final Map<Application, ResumedActivities> watched = new WeakHashMap<>();
        private final Set<Activity> resumed = Collections.newSetFromMap(new IdentityHashMap<>());
        private boolean seenEvent;

        static synchronized void watch(Application app) {
            if (!watched.containsKey(app)) {
                ResumedActivities tracker = new ResumedActivities();
                watched.put(app, tracker);
                app.registerActivityLifecycleCallbacks(tracker);
            }
        }

        /** null while no lifecycle event of this app has been seen. */
        static synchronized Boolean answer(Context app) {
            ResumedActivities tracker = watched.get(app);
            return tracker == null || !tracker.seenEvent ? null : !tracker.resumed.isEmpty();
        }

        private void update(Activity activity, boolean isResumed) {
            synchronized (ResumedActivities.class) {
                seenEvent = true;
                if (isResumed) resumed.add(activity); else resumed.remove(activity);
            }
        }

        @Override public void onActivityResumed(Activity activity) { update(activity, true); }
        @Override public void onActivityPaused(Activity activity) { update(activity, false); }
        @Override public void onActivityDestroyed(Activity activity) { update(activity, false); }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    }
}
