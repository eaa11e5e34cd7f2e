import android.app.Activity
import android.app.Dialog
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
import com.jalnenix.fiba.ShadowNavigateUpActivity
import com.jalnenix.fiba.installPhoneApps
import com.pushwoosh.PushDelivery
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
 *   click:<id>[/<row>]             taps the view with that id, or that row of a list or bar
 *   menu:<id>                      picks that options-menu item
 *   type:<id>=<text>               types into a text or search field
 *   back                           presses Back
 *   push:<title>|<message>|<link>  delivers a push notification
 *   wait:<seconds>                 lets time pass
 * Each screen it reaches is printed (its class and visible texts) and drawn to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = [ShadowNavigateUpActivity::class])
class AppStart {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val current: Activity? get() = screens.lastOrNull()?.get()
    private var step = 0

    @Test
    fun start() {
        if (System.getProperty("start.server") != "off") FeedsServer.start()
        installPhoneApps()
        println("application: ${app.javaClass.name}")
        val link = System.getProperty("start.link").orEmpty()
        launch(if (link.isNotBlank()) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
               else app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (action in System.getProperty("start.actions").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $action")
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
        screens.lastOrNull()?.pause()?.stop()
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
        show(current!!)
        settle()
        follow()
    }

    /** Launches what the current screen started, and goes back when it has closed. */
    private fun follow() {
        while (true) {
            val activity = current ?: return
            val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            when {
                started != null -> launch(started)
                activity.isFinishing -> {
                    println("=== ${activity.javaClass.simpleName} closed")
                    screens.removeAt(screens.size - 1).pause().stop().destroy()
                    screens.lastOrNull()?.restart()?.resume()
                    settle()
                    if (current == null) println("the app has closed")
                }
                else -> return show(activity)
            }
        }
    }

    /** Runs the main thread, letting time pass, until nothing has happened for a while. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var rounds = 0
        while (quiet < 15 && rounds++ < 300) {
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet = if (busy) 0 else quiet + 1
        }
        if (current?.let { browse(it.window.decorView) } == true) settle()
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
        print(activity.window.decorView, 1)
        save(activity.window.decorView, "${step}-${activity.javaClass.simpleName}")
        dialogs().forEachIndexed { i, dialog ->
            println("  --- dialog")
            print(dialog.window!!.decorView, 2)
            save(dialog.window!!.decorView, "${step}-${activity.javaClass.simpleName}-dialog$i")
        }
        step++
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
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
                    else -> (view as ViewGroup).getChildAt(row).performClick()
                }
            }
            "menu" -> shadowOf(activity).clickMenuItem(id(argument))
            "type" -> when (val view = find(argument.substringBefore('='))) {
                is SearchView -> view.setQuery(argument.substringAfter('='), true)
                is EditText -> view.setText(argument.substringAfter('='))
                else -> error("$view takes no text")
            }
            "back" -> activity.onBackPressed()
            "push" -> {
                val (title, message, link) = (argument.split('|') + listOf("", "", "")).take(3)
                PushDelivery.deliver(app, Bundle().apply {
                    putString("header", title)
                    putString("title", message)
                    if (link.isNotEmpty()) putString("l", link)
                })
            }
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(argument.toLong()))
            else -> error("unknown action $action")
        }
    }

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

    private fun withId(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { withId(group.getChildAt(it), id) } } ?: emptyList())
}
