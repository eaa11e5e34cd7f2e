package com.jalnenix.fiba.screen.statichub

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Play services, which the app checks for, and a browser for the links that leave the app. */
fun installPhoneApps() {
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = "com.google.android.gms"
        applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
    })
    val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("https")
    })
}

/** The screen of [link], opened as the system opens it, once it shows [shown]. */
fun openLink(link: Uri, shown: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName)
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
    val activity = Robolectric.buildActivity(screen, intent).setup().get()
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (activity.window.decorView.shownTexts(shown).isNotEmpty()) return activity
        Thread.sleep(100)
    }
    fail("$link does not show $shown")
    return activity
}

/** The text views shown in this view, or those that show [text]. */
fun View.shownTexts(text: String? = null): List<TextView> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(takeIf { text == null || it.text.toString() == text })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts(text) }
    else -> emptyList()
}
