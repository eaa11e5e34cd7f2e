// Stand-in for the Pushwoosh SDK: PushwooshNotificationFactory, the app's hook that turns a push into a Notification.
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import com.pushwoosh.PushDelivery;

public abstract class PushwooshNotificationFactory {
    /** Set before any subclass initializer runs, so subclasses may use it while constructing. */
    private Context applicationContext = PushDelivery.getApplicationContext();

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context == null || context.getApplicationContext() == null ? context
                : context.getApplicationContext();
    }

    public abstract Notification onGenerateNotification(PushMessage message);

    public CharSequence getContentFromHtml(String content) {
        return content == null ? null : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Pushes carry no large icon on this host. */
    public Bitmap getLargeIcon(PushMessage message) {
        return null;
    }

    /** "default" (or an unknown name) uses the default sound; another name picks res/raw/<name>. */
    @SuppressWarnings("deprecation")
    public void addSound(Notification notification, String sound) {
        if (sound == null || sound.isEmpty()) return;
        Context context = applicationContext;
        int dot = sound.lastIndexOf('.');
        String name = dot > 0 ? sound.substring(0, dot) : sound;
        int id = context == null || "default".equals(name) ? 0
                : context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id != 0) {
            notification.sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/" + id);
        } else {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
    }

    @SuppressWarnings("deprecation")
    public void addVibration(Notification notification, boolean vibration) {
        if (vibration) notification.defaults |= Notification.DEFAULT_VIBRATE;
    }

    public void addCancel(Notification notification) {
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }
}
