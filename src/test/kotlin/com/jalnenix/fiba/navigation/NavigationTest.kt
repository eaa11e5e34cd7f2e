/*
 * Opens the app's screens by their links, as the system would, and checks which link each
 * bottom-bar tab, drawer item and More-menu row starts. It also checks whether the screen finishes
 * after the tap. startedLink and nextStartedActivity pop the last started intent from the shadow,
 * so each tap is checked right after it is made. The feeds server runs once for the class, because
 * the screens wait for their component before the tests use them. ShadowNavigateUpActivity turns
 * navigateUpTo into finish, which the Back and Up test relies on.
 */
package com.jalnenix.fiba.navigation

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ShadowNavigateUpActivity
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.open
import com.jalnenix.fiba.row
import com.jalnenix.fiba.screen.teams.TeamsScreenActivity
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Links between the screens: the bottom bar, the side drawer, the More menu, the licences and the
 * notification settings, and where Back and Up go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNavigateUpActivity::class])
class NavigationTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    /**
     * Installed packages reset between Robolectric tests, so the browser and Play services are
     * installed again before each one.
     */
    @Before
    fun phone() = installPhoneApps()

    /**
     * Taps by child position in the bottom_navigation view. The tests give these positions
     * directly, so a change to the bar's child views changes them.
     */
    private fun Activity.tapTab(index: Int) =
        findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(index).performClick()

    private fun link(authority: String) = Uri.parse("fibawwc://$authority")

    @Test
    fun bottomBarStartsEachTabsLink() {
        val home = open("fibawwc://home")
        // Each tap's intent is popped before the next tap, so every tab is checked against its own
        // link only.
        for ((tab, authority) in listOf(2 to "news", 3 to "teams", 5 to "social", 8 to "moremenu")) {
            home.tapTab(tab)
            assertEquals(link(authority), home.startedLink())
        }
        // the tab of the screen shown opens nothing; home stays under the screens it opens
        home.tapTab(0)
        // Null means nothing was queued since the last pop inside the loop.
        assertNull(home.startedLink())
        assertFalse(home.isFinishing)

        // another screen gives way to the tab's screen
        val news = open("fibawwc://news")
        news.tapTab(3)
        assertEquals(link("teams"), news.startedLink())
        // Unlike home, this screen finishes as it opens the other tab's screen.
        assertTrue(news.isFinishing)
    }

    @Test
    fun drawerItemsStartTheirLinks() {
        val home = open("fibawwc://home")
        val layout = home.findViewById<FibaNavigationLayout>(R.id.navigation_layout)
        // the bottom bar is on, so the drawer stays shut
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, layout.getDrawerLockMode(GravityCompat.START))
        // single() fails unless exactly one NavigationView is a direct child of the navigation
        // layout.
        val drawer = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<NavigationView>().single()
        // The current screen's item is shown as checked.
        assertTrue(drawer.menu.findItem(R.id.sidebar_home).isChecked)
        for ((item, authority) in listOf(R.id.sidebar_news to "news", R.id.sidebar_teams to "teams",
                R.id.sidebar_notification_settings to "notifications")) {
            // performIdentifierAction runs the item's action as a tap would, even though the
            // drawer is locked shut.
            drawer.menu.performIdentifierAction(item, 0)
            assertEquals(link(authority), home.startedLink())
        }
        drawer.menu.performIdentifierAction(R.id.sidebar_home, 0)
        // The checked home item starts nothing, the same as the home tab.
        assertNull(home.startedLink())
    }

    @Test
    fun moreMenuRowsStartTheirLinks() {
        val menu = open("fibawwc://moremenu")
        val rows = menu.findViewById<RecyclerView>(R.id.recycler_view)
        // All 10 rows are counted through the adapter, but only the first five titles are
        // compared, and texts() skips any view that is not shown.
        assertEquals(10, rows.adapter!!.itemCount)
        assertEquals(listOf("Teams", "Players", "Players Stats", "Teams Stats", "News"), rows.texts().take(5))
        for ((row, authority) in listOf(0 to "teams", 4 to "news", 8 to "notifications")) {
            // row scrolls first and waits for the holder, since a row such as 8 may not be laid
            // out yet.
            rows.row(row).performClick()
            assertEquals(link(authority), menu.startedLink())
        }
        assertFalse(menu.isFinishing)
    }

    @Test
    fun licencesListTheLibrariesAndOpenTheirSites() {
        val screen = open("fibawwc://licenses")
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The list may have no rows laid out when the screen opens, so the test waits for the
        // first one.
        settle { rows.childCount > 0 }
        // The expected entries come from the app's licenses.json asset. There is one row per
        // project, a tap on the row opens the project's url, and the licence view opens the url of
        // the project's first licence.
        val projects = org.json.JSONArray(screen.assets.open("licenses.json").bufferedReader().readText())
        assertEquals(projects.length(), rows.adapter!!.itemCount)
        val first = projects.getJSONObject(0)
        assertTrue(rows.getChildAt(0).texts().contains(first.getString("name")))
        rows.getChildAt(0).performClick()
        assertEquals(Uri.parse(first.getString("url")), screen.startedLink())
        rows.getChildAt(0).findViewById<android.view.View>(R.id.licenses_item_license).performClick()
        assertEquals(Uri.parse(first.getJSONArray("licenses").getJSONObject(0).getString("url")), screen.startedLink())
    }

    @Test
    fun notificationSwitchTurnedOffStaysOff() {
        // Each call opens a fresh settings screen, so the second read shows what was saved and not
        // just the state of the tapped switch.
        fun switches() = open("fibawwc://notifications").findViewById<LinearLayout>(R.id.notification_settings_list)
            .let { list -> (0 until list.childCount).map { list.getChildAt(it) as SwitchCompat } }
        val shown = switches()
        assertEquals(listOf("All notifications", "Game start", "Game end", "Quarter end", "New videos", "Media updates"),
            shown.map { it.text.toString() })
        // Media updates is the only switch that starts off.
        assertEquals(listOf(true, true, true, true, true, false), shown.map { it.isChecked })
        shown[2].performClick()
        // After reopening, only the third switch, Game end, has changed.
        assertEquals(listOf(true, true, false, true, true, false), switches().map { it.isChecked })
    }

    @Test
    fun backAndUpCloseTheScreenAsItsParentSays() {
        // home, the root of the app, closes the whole task
        val home = open("fibawwc://home")
        // onBackPressed on the root screen must finish it.
        home.onBackPressed()
        assertTrue(home.isFinishing)

        // a screen under home or the More menu goes up to it
        val teams = open("fibawwc://teams")
        teams.onBackPressed()
        assertTrue(teams.isFinishing)
        // Going back from teams starts no other activity.
        assertNull(teams.startedLink())
        val settings = open("fibawwc://notifications")
        // Up is the home menu item, and the shadow turns its navigateUpTo into finish.
        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)

        // a screen with no parent just closes
        val news = open("fibawwc://news")
        news.onBackPressed()
        assertTrue(news.isFinishing)
        // News starts nothing on Back, so the shadow's queue stays empty.
        assertNull(shadowOf(news).nextStartedActivity)

        // the first screen of its task with another parent opens that parent first
        val profile = open("fibawwc://teamprofile/101")
        profile.onBackPressed()
        assertTrue(profile.isFinishing)
        // The parent is checked by the class in the started intent's component, not by a link.
        assertEquals(TeamsScreenActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }
}
