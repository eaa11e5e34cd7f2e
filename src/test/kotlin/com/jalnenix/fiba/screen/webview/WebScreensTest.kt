package com.jalnenix.fiba.screen.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.activity.MvpActivity
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.Phone
import com.jalnenix.fiba.screen.tickets.TicketsActivity
import com.jalnenix.fiba.settle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web screens: the web page, the pages that keep their own links (Tickets, Play & Win), the
 * stats pages and the Store, opened as the app opens them, against the stand-in server's pages.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
        val PAGES = "http://127.0.0.1:${FeedsServer.PORT}/pages"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() = Phone.setUp(app)

    @Test
    fun webPageShowsItsPageAndTitleAndFollowsItsLinks() {
        val screen = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://webpage?url=$PAGES/event-guide&title=Event%20Guide")))
        assertEquals("Event Guide", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertEquals("$PAGES/event-guide", web.url)
        Phone.tapLink(web, "https://tickets.example.com/wwc")
        assertEquals("https://tickets.example.com/wwc", web.url)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun ticketsFromTheDrawerShowTheBootstrapTicketsPage() {
        val more = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://moremenu")))
        shadowOf(more).clickMenuItem(R.id.sidebar_tickets)
        val tickets = open(shadowOf(more).nextStartedActivity)
        assertEquals(TicketsActivity::class.java, tickets.javaClass)
        assertEquals("$PAGES/tickets", tickets.findViewById<WebView>(R.id.web_view).url)
    }

    @Test
    fun playAndWinFromMoreShowsTheBootstrapPage() {
        val page = openFromMore(7)
        assertEquals("Play & Win", page.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("$PAGES/play-and-win", page.findViewById<WebView>(R.id.web_view).url)
    }

    @Test
    fun playersStatsFromMoreShowTheBootstrapPage() {
        assertEquals("$PAGES/players-stats", openFromMore(2).findViewById<WebView>(R.id.web_view).url)
    }

    @Test
    fun teamsStatsFromMoreShowTheBootstrapPage() {
        assertEquals("$PAGES/teams-stats", openFromMore(3).findViewById<WebView>(R.id.web_view).url)
    }

    @Test
    fun statsLeadersFromTheBottomBarShowTheBootstrapPage() {
        val more = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://moremenu")))
        val bar = more.findViewById<ViewGroup>(R.id.bottom_navigation)
        (0 until bar.childCount).map { bar.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(1) as TextView).text == more.getString(R.string.menu_leaders) }.performClick()
        val leaders = open(shadowOf(more).nextStartedActivity)
        assertEquals("$PAGES/stats-leaders", leaders.findViewById<WebView>(R.id.web_view).url)
    }

    @Test
    fun storeFromMoreOpensTheBootstrapStoreOutside() {
        val more = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://moremenu")))
        tapRow(more, 6)
        val started = shadowOf(more).nextStartedActivity
        assertEquals(Uri.parse("$PAGES/store"), started.data)
        assertEquals("com.android.browser", app.packageManager.resolveActivity(started, 0)!!.activityInfo.packageName)
    }

    @Test
    fun internalLinksStayInThePageAndOtherLinksOpenOutside() {
        val tickets = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://tickets?url=$PAGES/tickets")))
        val web = tickets.findViewById<WebView>(R.id.web_view)
        Phone.tapLink(web, "$PAGES/event-guide")
        assertEquals("$PAGES/event-guide", web.url)
        assertNull(shadowOf(tickets).nextStartedActivity)
        Phone.tapLink(web, "https://tickets.example.com/wwc")
        assertEquals("$PAGES/event-guide", web.url)
        assertEquals(Uri.parse("https://tickets.example.com/wwc"), shadowOf(tickets).nextStartedActivity.data)
    }

    @Test
    fun withoutInternalUrlsEveryLinkOpensOutside() {
        FeedsServer.start(FeedsServer.dataWith("\"internal-urls\": [\"{{base}}/pages/\"]", "\"internal-urls\": null"))
        try {
            val tickets = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://tickets?url=$PAGES/tickets")))
            Phone.tapLink(tickets.findViewById(R.id.web_view), "$PAGES/event-guide")
            assertEquals(Uri.parse("$PAGES/event-guide"), shadowOf(tickets).nextStartedActivity.data)
        } finally {
            FeedsServer.start()
        }
    }

    private fun openFromMore(row: Int): Activity {
        val more = open(Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://moremenu")))
        tapRow(more, row)
        return open(shadowOf(more).nextStartedActivity)
    }

    private fun tapRow(screen: Activity, row: Int) {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** Launches the screen the system would for [intent], once its content is shown. */
    private fun open(intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        settle { (screen as MvpActivity<*, *>).component != null }
        settle { screen.findViewById<WebView>(R.id.web_view)?.url != null || screen.findViewById<WebView>(R.id.web_view) == null }
        return screen
    }
}
