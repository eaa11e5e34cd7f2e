/*
 * A navigation command that finishes its activity with a fade-out.
 */
package com.jalnenix.fiba.screen.gallery

import android.app.Activity
import com.jalnenix.ffcommon.base.navigation.ActivityNavigationCommand

/**
 * Closes the screen, fading it out.
 */
class CloseFadeOutNavigationCommand(activity: Activity) : ActivityNavigationCommand(activity) {

    override fun navigate() {
        // Does nothing when the activity reference is null.
        activity?.run {
            finish()
            // Called after finish(), so no enter animation runs and the closing screen fades out.
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }
}
