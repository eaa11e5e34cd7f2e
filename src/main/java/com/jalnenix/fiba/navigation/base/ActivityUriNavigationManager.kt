/*
 * Maps side menu ids to screen configurations and starts screens by view intent. It holds the host
 * activity weakly, so every operation does nothing, or only logs, once that activity is gone.
 * navigateToScreen first closes the current screen unless it is the home or menu screen, then
 * navigates to the configuration found for the id. closeCurrentScreen picks how to leave based on
 * the current activity and its declared parent.
 */
package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalnenix.fiba.extensions.canBeHandled
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.jalnenix.fiba.screen.menu.MenuScreenActivity
import java.lang.ref.WeakReference
import timber.log.Timber

class ActivityUriNavigationManager(
        activity: Activity,
        private val configsMap: Map<Int, FibaConfiguration>
) : UriNavigationManager {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    companion object {
        private val HOME_ACTIVITY_CLASS_NAME = LatestScreenActivity::class.java.name
        private val MENU_ACTIVITY_CLASS_NAME = MenuScreenActivity::class.java.name
    }

    override fun navigateToScreen(menuId: Int) {
        val activity = activityRef.get()
        val activityClassName = activity?.javaClass?.name

        // Close previous screen. All screens should be closed except home and menu screens
        if (activity != null && activityClassName != HOME_ACTIVITY_CLASS_NAME && activityClassName != MENU_ACTIVITY_CLASS_NAME) {
            // Runs before the configuration lookup, so an unknown menu id still closes the current
            // screen and only logs the missing entry.
            closeCurrentScreen()
        }
        configsMap[menuId]?.let {
            navigate(it)
        } ?: Timber.e("Screen configuration not found for menu id: $menuId")
    }

    override fun navigate(uri: Uri) {
        activityRef.get()?.also { activity ->
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // Uris with the app's own scheme are pinned to the app package, so only that package
            // can resolve the intent.
            if ("fibawwc" == uri.scheme) {
                intent.setPackage("com.fiba.wwc")
            }

            // Starts the intent only when canBeHandled reports true; otherwise it just logs the
            // uri.
            if (intent.canBeHandled(activity)) {
                activity.startActivity(intent)
            } else {
                Timber.e("Cannot open url: $uri")
            }
        }
    }

    override fun closeCurrentScreen() {
        activityRef.get()?.also { activity ->
            val parentActivityIntent = activity.parentActivityIntent
            val parentActivityClassName = parentActivityIntent?.component?.className

            when {
                // Different navigation if parent class HomeScreen or sideMenu
                parentActivityClassName == HOME_ACTIVITY_CLASS_NAME ||
                        parentActivityClassName == MENU_ACTIVITY_CLASS_NAME -> {
                    // Return back to the parent screen
                    with(activity) {
                        // Start parent activity directly if navigating up failed, unless the parent is the side menu
                        val isRootNavigated = !navigateUpTo(parentActivityIntent)

                        // When navigateUpTo returns false the parent was not reached, so the
                        // parent is started directly, except when the parent is the menu screen.
                        if (isRootNavigated && MENU_ACTIVITY_CLASS_NAME != parentActivityClassName) {
                            startActivity(parentActivityIntent)
                        }
                    }
                }

                // Finish all stack if current activity is HomeScreen
                activity.javaClass.name == HOME_ACTIVITY_CLASS_NAME -> {
                    // Finishes the home screen together with every activity below it that shares
                    // its affinity.
                    activity.finishAffinity()
                }

                else -> {
                    // Finish the currently top activity in stack
                    if (activity.isTaskRoot && parentActivityIntent != null) {
                        // A task root would leave nothing behind after finishing, so its declared
                        // parent is started first; without a parent the activity just finishes.
                        activity.startActivity(parentActivityIntent)
                    }
                    activity.finish()
                }
            }
        } ?: Timber.e("Can't finish activity. Weak reference is empty.")
    }
}
