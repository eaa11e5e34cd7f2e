// Stand-in for the Fabric Crashlytics SDK: log and logException write to android.util.Log (tag "Crashlytics").
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {}

    public static void log(int priority, String tag, String msg) {
        int p = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority));
        Log.println(p, TAG, (tag == null ? "" : tag + ": ") + String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
