/*
 * Finishes the activity it was built with; once that activity has been collected, navigate does
 * nothing.
 */
package com.jalnenix.ffcommon.base.navigation;

import android.app.Activity;

/**
 * Closes the current screen.
 */
public class CloseActivityNavigationCommand extends ActivityNavigationCommand {

    public CloseActivityNavigationCommand(Activity activity) {
        super(activity);
    }

    @Override
    public void navigate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
