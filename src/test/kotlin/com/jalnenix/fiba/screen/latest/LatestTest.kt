/*
 * Opens the home screen by deep link against the feeds server, in places with data rewritten by
 * dataWith, and checks its feed. It covers the live hero and favourites card without favourites,
 * the favourite teams' games and media, the ads among the media, the tip-off countdown and the
 * polling while a game is live. Rows are read as adapter items for their types and as bound views
 * for their texts and taps. Favourites are made through each team's profile screen.
 */
package com.jalnenix.fiba.screen.latest

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.LoadingAd
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.open
import com.jalnenix.fiba.row
import com.jalnenix.fiba.runFor
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import io.swagger.client.model.Article
import io.swagger.client.model.BootstrapHeroLiveModule
import io.swagger.client.model.Gallery
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler

/**
 * The home feed: the hero, the favourites card, the favourite teams' games and media, the ads,
 * the tip-off countdown and the live polling.
 */
@RunWith(RobolectricTestRunner::class)
class LatestTest {

    @Before
    fun phone() = installPhoneApps()

    @After
    fun stop() {
        // The polling test swaps RxJava's computation scheduler, so the hooks are reset before the
        // next test.
        RxJavaHooks.reset()
        FeedsServer.stop()
    }

    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler_view)

    @Suppress("UNCHECKED_CAST")
    private val Activity.rows get() = (list.adapter as ListDelegateAdapter<Any>).items

    /**
     * More than one bound child means the feed has loaded past its first row.
     */
    private fun openHome() = open("fibawwc://home").also { home -> settle { home.list.childCount > 1 } }

    /** The user makes the team a favourite on its profile. */
    private fun favourite(teamId: Int) = open("fibawwc://teamprofile/$teamId").findViewById<android.view.View>(R.id.team_favorite_icon).performClick()

    @Test
    fun withoutFavouritesTheFeedShowsTheLiveHeroAndTheFavouritesCard() {
        FeedsServer.start()
        val home = openHome()
        assertEquals(listOf("Live now", "Follow up to 3 teams and 5 players to see their games and news here.", "Choose favourites"),
            home.list.texts())
        home.findViewById<android.view.View>(R.id.delegate_no_favs_button).performClick()
        assertEquals(Uri.parse("fibawwc://teams"), home.startedLink())
        // the live hero opens the schedule at the first live game
        home.list.row(0).performClick()
        val schedule = home.startedLink()!!
        assertEquals("schedule", schedule.authority)
        assertEquals("g-a5", schedule.getQueryParameter("scrollTo"))
    }

    @Test
    fun favouriteTeamsBringTheirGamesToTheSliderAndTheirMedia() {
        FeedsServer.start()
        val home = openHome()
        favourite(101)
        favourite(102)
        // each team's last finished game and its live one, once each
        settle { (home.rows.getOrNull(1) as? List<*>)?.size == 3 }
        val slider = home.list.row(1).findViewById<RecyclerView>(R.id.recycler_view)
        settle { slider.adapter!!.itemCount == 3 }
        slider.row(0).performClick()
        assertEquals(Uri.parse("fibawwc://game/g-a3"), home.startedLink()!!.buildUpon().clearQuery().build())

        // the media of the favourites, each opening its screen
        val media = home.rows.filterIsInstance<MediaItem>()
        assertEquals(9, media.size)
        for ((item, link) in listOf("art-8" to "article/art-8", "vid-4" to "video/wwcIv000004", "gal-1" to "photogallery/gal-1/1")) {
            // Finds the row by id whatever its type. An id matching no row gives -1, and row(-1)
            // fails.
            val position = home.rows.indexOfFirst { item == ((it as? Article)?.id ?: (it as? Gallery)?.id ?: (it as? Video)?.id) }
            home.list.row(position).performClick()
            assertEquals(Uri.parse("fibawwc://$link"), home.startedLink())
        }
        assertEquals(listOf("Article", "Group A decider day: what each team needs"), home.list.row(3).texts().take(2))
    }

    @Test
    fun anAdComesBeforeEveryTenMediaItems() {
        // Adds team 101 to each media item's team list. An empty list would become "[101, ]",
        // which the second replace turns into "[101]".
        FeedsServer.start(FeedsServer.dataWith("media.json") { it.replace("\"teams\": [", "\"teams\": [101, ").replace("[101, ]", "[101]") })
        // The favourite is made before home opens, so home is opened with it already set.
        favourite(101)
        val home = openHome()
        settle { home.rows.any { it is MediaItem } }
        val feed = home.rows.dropWhile { it !is LoadingAd && it !is MediaItem }
        assertEquals(17, feed.count { it is MediaItem })
        // The ads sit at 0 and 11. The first ad is followed by ten media items at 1 to 10, then
        // the next ad, then the remaining seven at 12 to 18.
        assertEquals(listOf(0, 11), feed.indices.filter { feed[it] is LoadingAd })
    }

    @Test
    fun countdownShowsTheTimeLeftUntilTheFirstGame() {
        // every game starts 25 hours from now
        FeedsServer.start(FeedsServer.dataWith("games.json") { it.replace(Regex("\"time\":\"[^\"]*\""), "\"time\":\"now--1500\"") })
        val home = openHome()
        fun shown(id: Int) = home.findViewById<TextView>(id).text.toString()
        // Just under 25 hours remain, shown in whole units as 1 day, 0 hours and 59 minutes.
        assertEquals(listOf("01", "day", "0", "hours", "59", "minutes"), listOf(
            shown(R.id.delegate_countdown_days_value), shown(R.id.delegate_countdown_days_label),
            shown(R.id.delegate_countdown_hours_value), shown(R.id.delegate_countdown_hours_label),
            shown(R.id.delegate_countdown_minutes_value), shown(R.id.delegate_countdown_minutes_label)))
    }

    @Test
    fun feedPollsWhileAGameIsLive() {
        val clock = TestScheduler()
        // With the TestScheduler as the computation scheduler, timed work runs only when the test
        // advances the clock and triggers the due actions.
        RxJavaHooks.setOnComputationScheduler { clock }
        FeedsServer.start()
        val home = open("fibawwc://home")
        // triggerActions runs on each check, so work the app queues on the test clock runs while
        // the test waits.
        settle { clock.triggerActions(); home.rows.firstOrNull() is BootstrapHeroLiveModule }
        assertTrue(home.window.decorView.keepScreenOn)

        // the games end: the poll one live-update interval later shows the feed without them
        FeedsServer.start(FeedsServer.dataWith("games.json") { it.replace("\"live\":{", "\"ended\":{") })
        // 30 seconds is the live-update interval in the served data.
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        settle { clock.triggerActions(); home.rows.firstOrNull() is MediaItem }
        assertFalse(home.window.decorView.keepScreenOn)

        // with no game live the polling has stopped
        FeedsServer.start()
        clock.advanceTimeBy(5, TimeUnit.MINUTES)
        runFor(3) { clock.triggerActions() }
        assertTrue(home.rows.firstOrNull() is MediaItem)
    }
}
