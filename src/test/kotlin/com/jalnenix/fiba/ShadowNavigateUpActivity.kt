package com.jalnenix.fiba

import android.app.Activity
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * Up navigation as the system does it: the activity finishes, back to its parent. (Robolectric's
 * own navigateUpTo does nothing.)
 */
@Implements(Activity::class)
class ShadowNavigateUpActivity : ShadowActivity() {
    @Implementation
    protected fun navigateUpTo(upIntent: Intent): Boolean {
        realActivity.finish()
        return true
    }
}
