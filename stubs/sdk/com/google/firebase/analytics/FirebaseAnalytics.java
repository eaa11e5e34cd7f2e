// Stand-in for Firebase Analytics: FirebaseAnalytics keeps and logs the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Events are kept in memory and written to the log, never uploaded as the real SDK does.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        synchronized (loggedEvents) {
            loggedEvents.add(new LoggedEvent(name, copy));
        }
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + copy);
    }

    /**
     * This helper exists only in this stub and returns a snapshot copy.
     */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (loggedEvents) {
            return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
        }
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override public String toString() { return name + " " + params; }
    }

    public static class Event {
        public static final String VIEW_ITEM = "view_item";

        protected Event() {}
    }

    public static class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";

        protected Param() {}
    }
}
