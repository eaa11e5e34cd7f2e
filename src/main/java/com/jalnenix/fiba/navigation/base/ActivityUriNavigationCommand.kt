/*
 * Starts a fixed activity class for a uri, passes the parsed uri as a parcelable extra, and
 * applies a transition afterwards. It does nothing once the activity it was built with is gone.
 */
package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fiba.wwc.R
import java.lang.ref.WeakReference

class ActivityUriNavigationCommand(
        activity: Activity,
        private val targetActivityClass: Class<*>,
        private val requestCode: Int? = null,
        private val configurationParser: (Uri) -> Parcelable = { it },
        private val intentConfigurator: (Intent) -> Unit = { },
        private val inAnimation: Int = R.anim.activity_transition_in,
        private val outAnimation: Int = android.R.anim.fade_out
) : UriNavigationCommand {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun navigate(uri: Uri) {
        activityRef.get()?.let {
            val intent = Intent(it, targetActivityClass)
            // The default parser passes the Uri itself through, since Uri is Parcelable.
            intent.putExtra("CONFIGURATION_ARG", configurationParser(uri))

            // Runs after the configuration extra is set, so it can add further extras or replace
            // that one.
            intentConfigurator(intent)

            // A non-null requestCode sends the result back to the starting activity's
            // onActivityResult.
            if (null == requestCode) it.startActivity(intent) else it.startActivityForResult(intent, requestCode)

            it.overridePendingTransition(inAnimation, outAnimation)
        }
    }
}
