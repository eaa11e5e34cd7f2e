package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

/**
 * Closes every screen of the task, and so the application.
 */
public class CloseApplicationNavigationCommand extends ActivityNavigationCommand {

    public CloseApplicationNavigationCommand(Activity activity) {
        super(activity);
    }

    @Override
    public void navigate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
