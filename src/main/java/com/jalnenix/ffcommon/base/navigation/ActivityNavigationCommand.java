package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A navigation step taken from an activity, which is held weakly.
 */
public abstract class ActivityNavigationCommand {

    private final WeakReference<Activity> activityReference;

    public ActivityNavigationCommand(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityReference.get();
    }

    public abstract void navigate();
}
