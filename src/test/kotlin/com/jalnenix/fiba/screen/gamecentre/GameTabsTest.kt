package com.jalnenix.fiba.screen.gamecentre

import android.app.Activity
import android.net.Uri
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.handlePlayerProfileLinks
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.open
import com.jalnenix.fiba.screen.boxscore.BoxScorePlayer
import com.jalnenix.fiba.screen.boxscore.ExpandableBoxScore
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.shownLists
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import io.swagger.client.model.Play
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The game centre's play-by-play, stats and box score tabs, on finished and live games.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class GameTabsTest {

    @Before
    fun phone() {
        installPhoneApps()
        FeedsServer.start()
    }

    @After
    fun stop() = FeedsServer.stop()

    private fun Activity.select(tab: String) {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.select()
        settle { (window.decorView.shownLists().singleOrNull()?.adapter?.itemCount ?: 0) > 1 }
    }

    /** The game's screen on that tab. */
    private fun openTab(game: String, tab: String) = open("fibawwc://game/$game").apply {
        settle { findViewById<android.view.View?>(R.id.header_container)?.texts().orEmpty().isNotEmpty() }
        select(tab)
    }

    private val Activity.list: RecyclerView get() = window.decorView.shownLists().single()

    @Suppress("UNCHECKED_CAST")
    private val Activity.rows get() = (list.adapter as ListDelegateAdapter<Any>).items

    private fun Activity.row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun Activity.choose(label: String) {
        val spinner = row(0).findViewById<Spinner>(R.id.spinner)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == label })
    }

    private val Activity.quarters get() = rows.mapNotNull { ((it as? IdentifiableItem)?.item as? Play)?.period?.index }.distinct()

    @Test
    fun playByPlayListsThePlaysAndKeepsTheChosenQuarter() {
        val game = openTab("g-a3", "Play by play")
        assertEquals(listOf("All", "Q4", "00:15", "68 - 75", "11", "M. Fraser commits a personal foul"), game.list.texts().take(6))
        assertEquals(listOf(4, 3, 2, 1), game.quarters)
        game.choose("Q2")
        settle { game.quarters == listOf(2) }
        // away from the tab and back, the quarter stays
        game.select("Videos")
        game.select("Play by play")
        assertEquals(listOf(2), game.quarters)
        assertEquals("Q2", (game.row(0).findViewById<Spinner>(R.id.spinner).selectedView as TextView).text)
        game.choose("All")
        settle { game.quarters.size == 4 }
    }

    @Test
    fun aLiveGamesPlayByPlayShowsItsPlaysSoFar() {
        val game = openTab("g-a5", "Play by play")
        assertEquals(listOf(3, 2, 1), game.quarters)
        assertEquals(listOf("All", "Q3"), game.list.texts().take(2))
    }

    @Test
    fun gameStatsShowTheScoreByQuarterLeadersShotsAndComparison() {
        val game = openTab("g-a3", "Stats")
        val texts = game.list.texts()
        assertEquals(listOf("Q1", "Q2", "Q3", "Q4", "T", "16", "14", "19", "19", "68", "23", "17", "21", "14", "75"), texts.take(15))
        assertTrue(texts.containsAll(listOf("Team leaders", "Points", "Monroe", "14", "Fraser", "17", "Shots recap", "Team comparison")))
    }

    @Test
    fun overtimesGetTheirOwnScoreRow() {
        val texts = openTab("g-b2", "Stats").list.texts()
        assertEquals(listOf("OT1", "OT2", "OT3", "OT4"), texts.subList(15, 19))
        assertTrue(texts.containsAll(listOf("11", "7", "81", "77")))
    }

    @Test
    fun boxScoreShowsATeamsSectionsAndSwitchesTeam() {
        handlePlayerProfileLinks()
        val game = openTab("g-a5", "Box score")
        assertEquals(listOf("Australia", "On court", "MIN", "AST", "PTS", "REB"), game.list.texts().take(6))
        assertTrue(game.list.texts().containsAll(listOf("Bench", "Team totals")))
        game.choose("Japan")
        settle { game.list.texts().first() == "Japan" }
        val player = game.rows.indexOfFirst { it is BoxScorePlayer }
        game.row(player).findViewById<android.view.View>(R.id.delegate_bs_player_photo).performClick()
        assertEquals(Uri.parse("fibawwc://playerprofile/${(game.rows[player] as BoxScorePlayer).boxScore.player.id}"), game.startedLink())
    }

    @Test
    fun aTapShowsAPlayersOrTheTeamsFullStatsAndASecondHidesThem() {
        val game = openTab("g-a3", "Box score")
        val player = game.rows.indexOfFirst { it is BoxScorePlayer }
        game.row(player).performClick()
        settle { (game.rows[player] as BoxScorePlayer).expanded }
        assertTrue((game.rows[player + 1] as IdentifiableItem).stableId < 0)
        game.row(player).performClick()
        settle { !(game.rows[player] as BoxScorePlayer).expanded }
        val totals = game.rows.indexOfFirst { it is ExpandableBoxScore }
        game.row(totals).performClick()
        settle { (game.rows[totals] as ExpandableBoxScore).expanded }
        assertTrue(game.rows[totals + 1] is IdentifiableItem)
    }
}
