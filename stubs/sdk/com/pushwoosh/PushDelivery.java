// Stand-in for the Pushwoosh SDK's push receiver: delivers one push to the app's manifest-named extension and factory.
package com.pushwoosh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.pushwoosh.notification.PushwooshNotificationSettings;

public final class PushDelivery {
    public static final String META_FACTORY = "com.pushwoosh.notification_factory";
    public static final String META_EXTENSION = "com.pushwoosh.notification_service_extension";
    private static final String TAG = "PushDelivery";

    private static volatile Context applicationContext;
    private static int lastId;

    private PushDelivery() {}

    /** The context of the latest delivery; factories and extensions start with it. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Hands the push to the extension; unless it takes the push over or the app is in the
     * foreground (the SDK's default shows no notification there), posts the factory's
     * notification. Returns the notification id posted, or -1 when none was posted.
     */
    public static int deliver(Context context, Bundle payload) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        applicationContext = app;
        PushMessage message = new PushMessage(payload);
        Bundle meta = metaData(app);

        NotificationServiceExtension extension = instantiate(app, meta.getString(META_EXTENSION),
                NotificationServiceExtension.class);
        if (extension == null) extension = new NotificationServiceExtension();
        extension.setApplicationContext(app);
        if (extension.onMessageReceived(message) || extension.isAppOnForeground()) return -1;

        PushwooshNotificationFactory factory = instantiate(app, meta.getString(META_FACTORY),
                PushwooshNotificationFactory.class);
        // Without a factory named in the manifest, nothing is posted here, whereas the real SDK
        // falls back to its own default factory.
        if (factory == null) {
            Log.w(TAG, "no notification factory named by <meta-data " + META_FACTORY + ">");
            return -1;
        }
        factory.setApplicationContext(app);
        Notification notification = factory.onGenerateNotification(message);
        if (notification == null) return -1;
        int id;
        synchronized (PushDelivery.class) {
            id = PushwooshNotificationSettings.isMultiNotificationMode() ? ++lastId : 1;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
        return id;
    }

    private static Bundle metaData(Context app) {
        try {
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null ? meta : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    private static <T> T instantiate(Context app, String className, Class<T> type) {
        if (className == null || className.isEmpty()) return null;
        if (className.startsWith(".")) className = app.getPackageName() + className;
        try {
            Class<?> cls = Class.forName(className, true, app.getClassLoader());
            return type.cast(cls.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("cannot instantiate " + className + " as " + type.getSimpleName(), e);
        }
    }
}
