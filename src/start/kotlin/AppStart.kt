import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.Phone
import com.jalnenix.fiba.ShadowNavigateUpActivity
import com.jalnenix.fiba.WebForm
import com.jalnenix.fiba.notification.setAppInForeground
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.application.FibaApp
import com.pushwoosh.PushDelivery
import com.pushwoosh.Pushwoosh
import com.tapadoo.alerter.Alert
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app the way a phone would: the stand-in server starts, the app is created, the
 * launcher (or the screen of -Dstart.link=fibawwc://...) is launched, and every activity the app
 * starts is launched in turn. -Dstart.actions=a,b,... then performs, in order:
 *   click:<id>[/<row>]             taps the view with that id, or that row of a list, bar or spinner
 *   menu:<id>                      picks that options-menu item
 *   tap:<text>                     taps the shown view with that text (a button made in code)
 *   type:<id>=<text>               types into a text or search field
 *   link:<url>                     taps the link to that url (or path) in the screen's web page
 *   submit:<field>=<value>[&...]   sends the form of the screen's web page with those values
 *   back                           presses Back
 *   push:<title>|<message>|<link>  delivers a push notification
 *   home                           presses Home: the app goes to the background
 *   notification                   taps the latest notification
 *   banner                         taps the in-app banner on the screen
 *   wait:<seconds>                 lets time pass
 * Each screen it reaches is printed (its class and visible texts, and the push registration and
 * tags when they have changed) and drawn to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = [ShadowNavigateUpActivity::class])
class AppStart {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val current: Activity? get() = screens.lastOrNull()?.get()
    private var step = 0
    /** Whether the current screen has been printed since it last opened, changed or came back. */
    private var shown = false
    private var inBackground = false
    /** The push registration and tags last printed (they are printed when they change). */
    private var pushState = ""

    @Test
    fun start() {
        if (System.getProperty("start.server") != "off") FeedsServer.start()
        installPhoneApps()
        println("application: ${app.javaClass.name}")
        val link = System.getProperty("start.link").orEmpty()
        launch(if (link.isNotBlank()) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
               else app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        follow()
        for (action in System.getProperty("start.actions").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $action")
            shown = false
            perform(action)
            settle()
            follow()
        }
        FeedsServer.stop()
    }

    private fun launch(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("opens outside the app: ${intent.data ?: intent}")
            return
        }
        if (!inBackground) screens.lastOrNull()?.pause()?.stop()
        inBackground = false
        setAppInForeground(app, true)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out Activity>
        try {
            screens += Robolectric.buildActivity(activityClass, intent).setup()
            // as in the system's task: only the first screen is its root
            shadowOf(current!!).setIsTaskRoot(screens.size == 1)
        } catch (e: Exception) {
            println("=== ${activityClass.simpleName} failed to open: $e")
            e.printStackTrace(System.out)
            screens.lastOrNull()?.restart()?.resume()
            return
        }
        settle()
        show(current!!)
    }

    /**
     * Launches what the current screen started, and goes back when it has closed; then prints the
     * screen it has settled on, unless it is printed as it stands.
     */
    private fun follow() {
        while (true) {
            val activity = current ?: return
            val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            when {
                started != null -> launch(started)
                activity.isFinishing -> {
                    println("=== ${activity.javaClass.simpleName} closed")
                    screens.removeAt(screens.size - 1).pause().stop().destroy()
                    // the result of a screen started for one goes to the screen that started it
                    val request = shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(activity.intent) }
                    val caller = screens.lastOrNull()?.restart()
                    if (request != null && caller != null) {
                        shadowOf(activity).nextStartedActivityForResult
                        shadowOf(caller.get()).callOnActivityResult(request.requestCode, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    }
                    caller?.resume()
                    shown = false
                    settle()
                    if (current == null) println("the app has closed")
                }
                inBackground -> return println("(the app is in the background)")
                else -> {
                    if (!shown) show(activity)
                    return
                }
            }
        }
    }

    /** Runs the main thread, letting time pass, until nothing has happened (nor is loading) for a while. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val network = (app as FibaApp).applicationComponent.getOkHttpClient().dispatcher()
        var quiet = 0
        var rounds = 0
        while (quiet < 15 && rounds++ < 300) {
            val busy = !looper.isIdle || network.runningCallsCount() > 0
            looper.idleFor(Duration.ofMillis(100))
            drawFrame()
            Thread.sleep(20)
            quiet = if (busy) 0 else quiet + 1
        }
        if (current?.let { browse(it.window.decorView) } == true) settle()
    }

    /** As the display does while time passes: the screen is drawn, so what animates as it is drawn (a picture fading in) goes on. */
    private fun drawFrame() {
        val view = current?.window?.decorView ?: return
        if (view.width > 0 && view.height > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private val browsed = HashSet<WebView>()

    /**
     * Plays the browser's part for the screen's web views, which load nothing here: the page each
     * one was given finishes loading, and so do the pages it is given later. True if one did.
     */
    private fun browse(view: View): Boolean {
        var loaded = false
        if (view is WebView && view !in browsed) {
            val web = shadowOf(view)
            val url = web.lastLoadedUrl ?: web.lastLoadDataWithBaseURL?.baseUrl
            if (url != null || web.lastLoadDataWithBaseURL != null) {
                browsed += view
                web.performSuccessfulPageLoadClientCallbacks()
                web.webViewClient?.run {
                    onPageStarted(view, url, null)
                    onPageFinished(view, url)
                }
                loaded = true
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) loaded = browse(view.getChildAt(i)) || loaded
        return loaded
    }

    private fun show(activity: Activity) {
        println("=== ${activity.javaClass.simpleName} ${activity.intent.data ?: ""}")
        val push = with(Pushwoosh.getInstance()) { "registered: $isRegistered, tags: $tags" }
        if (push != pushState) println("  push $push").also { pushState = push }
        print(activity.window.decorView, 1)
        save(activity.window.decorView, "${step}-${activity.javaClass.simpleName}")
        dialogs().forEachIndexed { i, dialog ->
            println("  --- dialog")
            print(dialog.window!!.decorView, 2)
            save(dialog.window!!.decorView, "${step}-${activity.javaClass.simpleName}-dialog$i")
        }
        step++
        shown = true
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = ((view as? TextView)?.text ?: (view as? WebView)?.url)?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun save(view: View, name: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot $file")
    }

    private fun perform(action: String) {
        val verb = action.substringBefore(':')
        val argument = action.substringAfter(':', "")
        val activity = current ?: error("no screen is open")
        when (verb) {
            "click" -> {
                val view = find(argument.substringBefore('/'))
                val row = argument.substringAfter('/', "").toIntOrNull()
                when {
                    row == null -> view.performClick()
                    view is RecyclerView -> {
                        view.scrollToPosition(row)
                        settle()
                        view.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
                    }
                    view is TabLayout -> view.getTabAt(row)!!.select()
                    view is android.widget.Spinner -> view.setSelection(row)
                    else -> (view as ViewGroup).getChildAt(row).performClick()
                }
            }
            "menu" -> shadowOf(activity).clickMenuItem(id(argument))
            "tap" -> (withText(activity.window.decorView, argument) ?: error("no \"$argument\" on the screen")).performClick()
            "type" -> when (val view = find(argument.substringBefore('='))) {
                is SearchView -> view.setQuery(argument.substringAfter('='), true)
                is EditText -> view.setText(argument.substringAfter('='))
                else -> error("$view takes no text")
            }
            "link" -> {
                val web = webViews(activity.window.decorView).firstOrNull { it.isShown } ?: error("no web page on the screen")
                val page = web.url ?: shadowOf(web).lastLoadDataWithBaseURL?.baseUrl
                val url = page?.let { java.net.URI(it).resolve(argument).toString() } ?: argument
                Phone.tapLink(web, url)
            }
            "submit" -> {
                // As a browser sends the page's form; the page it is redirected to opens as a link would.
                val web = webViews(activity.window.decorView).firstOrNull { it.isShown } ?: error("no web page on the screen")
                WebForm.submit(web, argument.split('&').associate { it.substringBefore('=') to it.substringAfter('=') })?.let { perform("link:$it") }
            }
            "back" -> activity.onBackPressed()
            "push" -> {
                val (title, message, link) = (argument.split('|') + listOf("", "", "")).take(3)
                val id = PushDelivery.deliver(app, Bundle().apply {
                    putString("header", title)
                    putString("title", message)
                    if (link.isNotEmpty()) putString("l", link)
                })
                if (id != -1) with(shadowOf(notifications).getNotification(id)) {
                    println("  notification on $channelId: \"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" " +
                        "\"${extras.getCharSequence(Notification.EXTRA_TEXT)}\" colour #${Integer.toHexString(color)}")
                }
            }
            "home" -> {
                screens.last().pause().stop()
                inBackground = true
                setAppInForeground(app, false)
            }
            "notification" -> shadowOf(notifications).allNotifications.last().contentIntent.send()
            "banner" -> matching(activity.window.decorView) { it is Alert }.last().performClick()
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(argument.toLong()))
            else -> error("unknown action $action")
        }
    }

    private fun webViews(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList()

    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName).also {
        require(it != 0) { "no id $name" }
    }

    /** The view with that id in the current screen or one of its dialogs. */
    private fun find(name: String): View {
        val id = id(name)
        val roots = dialogs().map { it.window!!.decorView } + current!!.window.decorView
        // Of several views with the id (the pages of a pager), the one on screen.
        val found = roots.flatMap { withId(it, id) }
        return found.firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: found.firstOrNull()
            ?: error("no view #$name on the screen")
    }

    private fun withText(view: View, text: String): View? =
        if (view.isShown && (view as? TextView)?.text?.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { withText(group.getChildAt(it), text) } }

    private val notifications get() = app.getSystemService(NotificationManager::class.java)
    private fun withId(view: View, id: Int): List<View> = matching(view) { it.id == id }
    private fun matching(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { matching(group.getChildAt(it), match) } } ?: emptyList())
}
