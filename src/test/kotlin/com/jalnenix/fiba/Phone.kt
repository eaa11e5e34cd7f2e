package com.jalnenix.fiba

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.activity.MvpActivity
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's part, for the tests and the start: what it has installed besides the app, opening a
 * link, letting the main thread run.
 */
private val app get() = RuntimeEnvironment.getApplication()

/** Play services, which the app checks for, and a web browser for http(s) links. */
fun installPhoneApps() {
    val packages = shadowOf(app.packageManager)
    packages.installPackage(PackageInfo().apply {
        packageName = "com.google.android.gms"
        applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
    })
    val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/** Runs the main thread, letting time pass, until [done] (at most 15 s of real time). */
fun settle(done: () -> Boolean) {
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(100)
    }
    fail("the app did not get there")
}

/** Runs the main thread for [seconds] of real time, letting as much time pass, doing [each] as it goes. */
fun runFor(seconds: Int, each: () -> Unit = {}) = repeat(seconds * 10) {
    each()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(100)
}

/** The screen of a fibawwc:// link, opened as the system opens it, once it shows its content. */
fun open(link: String): Activity {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
    return Robolectric.buildActivity(screen, intent).setup().get().also { settle { (it as MvpActivity<*, *>).component != null } }
}

/** The link of the activity that this one started last, if any. */
fun Activity.startedLink(): Uri? = shadowOf(this).nextStartedActivity?.data

/** The texts shown in this view and in the views inside it. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The lists in this view (all pages of a pager have theirs). */
fun View.lists(): List<RecyclerView> = (if (this is RecyclerView) listOf(this) else emptyList()) +
    ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).lists() } } ?: emptyList())

/** The view of the list's row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    settle { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The web screens' tests' names for the phone's part. */
object Phone {

    fun setUp(@Suppress("UNUSED_PARAMETER") app: Application) = installPhoneApps()

    /** As a browser does on a tap: the app's WebViewClient may take the link, else the page loads. */
    fun tapLink(web: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (shadowOf(web).webViewClient?.shouldOverrideUrlLoading(web, request) != true) web.loadUrl(url)
    }
}
