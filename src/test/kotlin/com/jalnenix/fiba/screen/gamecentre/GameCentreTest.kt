/*
 * Opens game screens by deep link against the feeds server and checks what each game's state
 * shows. This covers the header, the first tab, the bell, live polling and keep-screen-on, the
 * pull-to-refresh gesture, the winner vote and the broadcasters. Each test starts the server
 * itself, one of them with a shorter live interval. Extension helpers find views by id across the
 * whole window, wait for one to be shown and collect their texts. deviceIn sets the location and
 * network shadows that choose the broadcasters' country.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.Manifest
import android.app.Activity
import android.location.Location
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.location.LocationManager
import com.jalnenix.fiba.open
import com.jalnenix.fiba.runFor
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.view.swipetorefresh.FibaSwipeRefreshLayout
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game centre: its header and first tab by the game's state, the bell, the live refresh, and
 * the Game Info tab's vote and broadcasters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class GameCentreTest {

    @Before
    fun phone() = installPhoneApps()

    @After
    fun stop() = FeedsServer.stop()

    private val Activity.tabs get() = findViewById<TabLayout>(R.id.tab_layout)

    /**
     * With no tab selected, selectedTabPosition is -1 and getTabAt returns null. toString() on
     * null yields "null", so the settles below keep waiting.
     */
    private val Activity.selectedTab get() = tabs.getTabAt(tabs.selectedTabPosition)?.text.toString()

    private val Activity.header get() = findViewById<View>(R.id.header_container).texts()

    /**
     * Waits until the header shows text, so the game's data is on screen before a test reads it.
     */
    private fun openGame(id: String) = open("fibawwc://game/$id").also { game -> settle { game.header.isNotEmpty() } }

    /** The views with this id on the screen. */
    private fun View.withId(id: Int): List<View> = (if (this.id == id) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).withId(id) } } ?: emptyList())

    /**
     * Several views in the window can share an id. The helper waits until one of them is shown and
     * returns the first shown one in depth-first order.
     */
    private fun Activity.view(id: Int): View {
        settle { window.decorView.withId(id).any { it.isShown } }
        return window.decorView.withId(id).first { it.isShown }
    }

    private fun ImageView.shows(drawable: Int) = shadowOf(this.drawable).createdFromResId == drawable

    @Test
    fun eachStateHasItsHeaderAndFirstTab() {
        FeedsServer.start()
        val pre = openGame("g-b5")
        // A game before tip-off opens on Info.
        settle { pre.selectedTab == "Info" }
        // the teams, and the day and time of the tip-off
        assertTrue(pre.header.containsAll(listOf("Group B", "China", "Belgium")) && pre.header.any { it.endsWith("PM") })
        val live = openGame("g-a5")
        settle { live.selectedTab == "Stats" }
        assertTrue(live.header.containsAll(listOf("Australia", "53", "Q3", "04:21", "55", "Japan")))
        val finished = openGame("g-a1")
        settle { finished.selectedTab == "Videos" }
        assertTrue(finished.header.containsAll(listOf("United States", "73", "67", "Japan")))
        // a finished game without videos opens on its stats
        val noVideos = openGame("g-a2")
        settle { noVideos.selectedTab == "Stats" }
    }

    @Test
    fun theBellKeepsTheGameAfterARestart() {
        FeedsServer.start()
        val bell = openGame("g-b5").findViewById<ImageView>(R.id.action_notification)
        assertTrue(bell.shows(R.drawable.notifications_off_icon))
        bell.performClick()
        settle { bell.shows(R.drawable.notifications_icon) }
        val again = openGame("g-b5").findViewById<ImageView>(R.id.action_notification)
        settle { again.shows(R.drawable.notifications_icon) }
    }

    @Test
    fun aLiveGameRefreshesEveryIntervalWithTheScreenOnAndAFinishedOneDoesNot() {
        // Rewrites the interval in the served data from 30 to 1, so the live game's refreshes come
        // often enough to count.
        FeedsServer.start(FeedsServer.dataWith("\"live-update-interval\": 30", "\"live-update-interval\": 1"))
        // Counts GET request lines for the game's path followed by '?'. Requests with any query
        // string count, while other paths under the game do not.
        fun loads(game: String) = FeedsServer.requests.count { it.startsWith("GET /api/en/games/$game?") }
        val live = openGame("g-a5")
        assertTrue(live.window.decorView.keepScreenOn)
        // Three loads mean the first load plus at least two refreshes.
        settle { loads("g-a5") >= 3 }
        val finished = openGame("g-a1")
        runFor(3)
        // Over the same running time the finished game has been loaded only once, so it does not
        // poll.
        assertEquals(1, loads("g-a1"))
        assertFalse(finished.window.decorView.keepScreenOn)
    }

    @Test
    fun aPullDownStartsTheRefreshAndASidewaysDragStaysWithThePages() {
        FeedsServer.start()
        val pull = openGame("g-a1").findViewById<FibaSwipeRefreshLayout>(R.id.swipe_refresh_layout)
        fun drag(dx: Float, dy: Float): Boolean {
            // A press at (100, 100) is followed 10 ms later by a move of (dx, dy). The return
            // value says whether the refresh layout takes the gesture.
            pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            return pull.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy, 0))
        }
        // A mostly downward drag of 300 is taken as a pull, while a mostly sideways drag of 300 is
        // left to the pages.
        assertTrue(drag(10f, 300f))
        assertFalse(drag(300f, 10f))
    }

    /**
     * Compares the raw JSON from the end of the "predict-winner" key up to the next '}', so any
     * change in that object shows up.
     */
    private fun prediction() = URL("http://127.0.0.1:${FeedsServer.PORT}/api/en/games/g-b5").readText()
        .substringAfter("\"predict-winner\"").substringBefore("}")

    @Test
    fun aVoteReachesTheServerAndStaysCastAfterARestart() {
        FeedsServer.start()
        val before = prediction()
        val game = openGame("g-b5")
        val vote = game.view(R.id.predict_winner_home_predict_button)
        vote.performClick()
        settle { !vote.isShown }
        assertNotEquals(before, prediction())
        val again = openGame("g-b5")
        again.view(R.id.predict_winner_home_result_predicted_indicator)
        assertTrue(again.view(R.id.predict_winner_home_name).let { (it as TextView).text.endsWith("%") })
        assertTrue(again.window.decorView.withId(R.id.predict_winner_home_predict_button).none { it.isShown })
    }

    @Test
    fun aRefusedVoteShowsTheErrorAndCanBeCastAgain() {
        FeedsServer.start()
        // the server has this phone's earlier vote for the other team (the app's data cleared since)
        (URL("http://127.0.0.1:${FeedsServer.PORT}/api/en/games/g-b5/prediction").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("User-Agent", okhttp3.internal.Version.userAgent())
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("outcome=away".toByteArray()) }
            assertEquals(200, responseCode)
        }
        val game = openGame("g-b5")
        game.view(R.id.predict_winner_home_predict_button).performClick()
        settle { game.window.decorView.texts().contains("Something went wrong. Please try again.") }
        assertTrue(game.view(R.id.predict_winner_home_predict_button).isEnabled)
    }

    /** The device is in [country] (its location found, its network that country's). */
    private fun deviceIn(country: String) {
        val app = RuntimeEnvironment.getApplication()
        // The detected country is kept on LocationManager itself, outside any screen. Clearing it
        // makes the next detection read the shadows set here.
        LocationManager.lastDetectedCountryCode = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val provider = android.location.LocationManager.NETWORK_PROVIDER
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).apply {
            setProviderEnabled(provider, true)
            // Gives the network provider a last known location, so a location can be found.
            setLastKnownLocation(provider, Location(provider).apply { time = 1 })
        }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(country)
    }

    private fun Activity.broadcasters(): List<String> {
        // Waits for more than one broadcaster row, so a list that is still binding is not read.
        // Each country here has two broadcasters.
        settle { window.decorView.withId(R.id.broadcasters_info_value).size > 1 }
        return window.decorView.withId(R.id.broadcasters_info_value).map { (it as TextView).text.toString() }
    }

    @Test
    fun broadcastersAreThoseOfTheDevicesCountry() {
        FeedsServer.start()
        deviceIn("fr")
        val inFrance = openGame("g-b5")
        assertEquals(listOf("Canal Basket", "FIBA Hoops TV"), inFrance.broadcasters())
        (inFrance.view(R.id.broadcasters_info_value).parent as View).performClick()
        assertEquals("/share/tv/canalbasket", inFrance.startedLink()?.path)
        deviceIn("au")
        assertEquals(listOf("FIBA Hoops TV", "Southern Sports"), openGame("g-b5").broadcasters())
    }
}
