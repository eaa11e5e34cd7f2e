/*
 * Opens game screens on a chosen tab against the feeds server and reads each tab's RecyclerView,
 * both as adapter rows and as bound views. openTab waits for the header before select taps the tab
 * by its label. row scrolls a list to a position and waits for its holder, so rows that are off
 * screen can be read or tapped. The spinner in a list's first row filters the play-by-play by
 * quarter and switches the box score's team.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.listWith
import com.jalnenix.fiba.open
import com.jalnenix.fiba.screen.boxscore.BoxScorePlayer
import com.jalnenix.fiba.screen.boxscore.ExpandableBoxScore
import com.jalnenix.fiba.rows
import com.jalnenix.fiba.screen.gamestats.ScoreProgressionModule
import com.jalnenix.fiba.settle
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

    /**
     * Taps the first tab whose label equals tab. first throws if no tab has that label.
     */
    private fun Activity.select(tab: String) {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.select()
    }

    /** The game's screen on that tab. */
    private fun openTab(game: String, tab: String) = open("fibawwc://game/$game").apply {
        settle { findViewById<View>(R.id.header_container).texts().isNotEmpty() }
        select(tab)
    }

    private fun Activity.plays() = listWith { (it as? IdentifiableItem)?.item is Play }

    private fun Activity.boxScore() = listWith { it is BoxScorePlayer }

    /**
     * Scrolling first lets the list bind a holder for a row that is off screen, and the settle
     * waits until it has.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Chooses [label] in the spinner of the list's first row. */
    private fun RecyclerView.choose(label: String) {
        val spinner = row(0).findViewById<Spinner>(R.id.spinner)
        // Picks the spinner position whose item equals label. first throws if the label is
        // missing.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == label })
    }

    /**
     * Lists the period indexes of the Play rows in row order, without repeats. A full game listed
     * newest first gives [4, 3, 2, 1].
     */
    private val RecyclerView.quarters get() = rows.mapNotNull { ((it as? IdentifiableItem)?.item as? Play)?.period?.index }.distinct()

    @Test
    fun playByPlayListsThePlaysAndKeepsTheChosenQuarter() {
        val game = openTab("g-a3", "Play by play")
        val plays = game.plays()
        // The spinner's All comes first, then the latest play's quarter, clock and score, then
        // more of that play's texts.
        assertEquals(listOf("All", "Q4", "00:15", "68 - 75", "11", "M. Fraser commits a personal foul"), plays.texts().take(6))
        assertEquals(listOf(4, 3, 2, 1), plays.quarters)
        plays.choose("Quarter 2")
        // Only quarter 2's plays remain once the filter is applied.
        settle { plays.quarters == listOf(2) }
        // away from the tab and back, the quarter stays
        game.select("Videos")
        game.select("Play by play")
        val again = game.plays()
        assertEquals(listOf(2), again.quarters)
        assertEquals("Quarter 2", (again.row(0).findViewById<Spinner>(R.id.spinner).selectedView as TextView).text)
        again.choose("All")
        settle { again.quarters.size == 4 }
    }

    @Test
    fun aLiveGamesPlayByPlayShowsItsPlaysSoFar() {
        val plays = openTab("g-a5", "Play by play").plays()
        // The live game, in Q3, has plays from the first three quarters only.
        assertEquals(listOf(3, 2, 1), plays.quarters)
        assertEquals(listOf("All", "Q3"), plays.texts().take(2))
    }

    @Test
    fun gameStatsShowTheScoreByQuarterLeadersShotsAndComparison() {
        val texts = openTab("g-a3", "Stats").listWith { it is ScoreProgressionModule }.texts()
        // The header row comes first, then each team's quarters and total: 16 + 14 + 19 + 19 = 68
        // and 23 + 17 + 21 + 14 = 75.
        assertEquals(listOf("Q1", "Q2", "Q3", "Q4", "T", "16", "14", "19", "19", "68", "23", "17", "21", "14", "75"), texts.take(15))
        assertTrue(texts.containsAll(listOf("Team leaders", "Points", "Monroe", "14", "Fraser", "17", "Shots recap", "Team comparison")))
    }

    @Test
    fun overtimesGetTheirOwnScoreRow() {
        val texts = openTab("g-b2", "Stats").listWith { it is ScoreProgressionModule }.texts()
        // The four overtime labels come right after the first 15 texts, at indices 15 to 18.
        assertEquals(listOf("OT1", "OT2", "OT3", "OT4"), texts.subList(15, 19))
        assertTrue(texts.containsAll(listOf("11", "7", "81", "77")))
    }

    @Test
    fun boxScoreShowsATeamsSectionsAndSwitchesTeam() {
        val game = openTab("g-a5", "Box score")
        val box = game.boxScore()
        assertEquals(listOf("Australia", "On court", "MIN", "AST", "PTS", "REB"), box.texts().take(6))
        assertEquals(listOf("Team totals"), box.row(box.rows.indexOfFirst { it is ExpandableBoxScore }).texts().take(1))
        box.choose("Japan")
        // After Japan is chosen, the first row's first text becomes that team's name.
        settle { box.row(0).texts().first() == "Japan" }
        val player = box.rows.indexOfFirst { it is BoxScorePlayer }
        box.row(player).findViewById<View>(R.id.delegate_bs_player_photo).performClick()
        // The photo opens the profile link built from that row's player id.
        assertEquals(Uri.parse("fibawwc://playerprofile/${(box.rows[player] as BoxScorePlayer).boxScore.player.id}"), game.startedLink())
    }

    @Test
    fun aTapShowsAPlayersOrTheTeamsFullStatsAndASecondHidesThem() {
        val box = openTab("g-a3", "Box score").boxScore()
        val player = box.rows.indexOfFirst { it is BoxScorePlayer }
        box.row(player).performClick()
        settle { (box.rows[player] as BoxScorePlayer).expanded }
        // The row right after an expanded player has a negative stable id.
        assertTrue((box.rows[player + 1] as IdentifiableItem).stableId < 0)
        box.row(player).performClick()
        settle { !(box.rows[player] as BoxScorePlayer).expanded }
        val totals = box.rows.indexOfFirst { it is ExpandableBoxScore }
        box.row(totals).performClick()
        settle { (box.rows[totals] as ExpandableBoxScore).expanded }
        assertTrue(box.rows[totals + 1] is IdentifiableItem)
    }
}
