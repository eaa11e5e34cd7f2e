// Stand-in for the Pushwoosh SDK: Pushwoosh keeps the registration flag and the tags sent (no push server here).
package com.pushwoosh;

import android.util.Log;
import com.pushwoosh.tags.TagsBundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Pushwoosh {
    private static final String TAG = "Pushwoosh";
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private boolean registered;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    private Pushwoosh() {}

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    /**
     * Only a flag is set here, and sendTags only fills a local map, while the real SDK talks to
     * its push server.
     */
    public synchronized void registerForPushNotifications() {
        registered = true;
        Log.i(TAG, "registered for push notifications");
    }

    public synchronized void unregisterForPushNotifications() {
        registered = false;
        Log.i(TAG, "unregistered from push notifications");
    }

    public synchronized void sendTags(TagsBundle tagsBundle) {
        tags.putAll(tagsBundle.toMap());
        Log.i(TAG, "tags sent: " + tagsBundle.toMap());
    }

    public synchronized boolean isRegistered() {
        return registered;
    }

    public synchronized Map<String, Object> getTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
}
