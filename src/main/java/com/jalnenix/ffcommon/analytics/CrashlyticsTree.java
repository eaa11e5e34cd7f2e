/*
 * Sends Timber log calls at or above a priority threshold, fixed at construction, to Crashlytics,
 * and also reports any attached throwable there as an exception.
 */
package com.jalnenix.ffcommon.analytics;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.DebugTree {

    public final int lowestLoggingPriority;

    public CrashlyticsTree(int lowestLoggingPriority) {
        this.lowestLoggingPriority = lowestLoggingPriority;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Calls below the threshold are dropped entirely, including their throwable.
        if (priority >= lowestLoggingPriority) {
            Crashlytics.log(priority, tag, message);
            if (t != null) {
                Crashlytics.logException(t);
            }
        }
    }

}
