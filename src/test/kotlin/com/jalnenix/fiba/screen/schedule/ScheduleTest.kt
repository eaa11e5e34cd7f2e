/*
 * Checks the schedule screen's day tabs, its phase filter and its link parameters, and a team
 * profile's schedule tab, against FeedsServer. The server is started before and stopped after
 * every test. Each day is a tab with its own list of games. dayOf finds the list that holds a
 * given game id, and games keeps only that list's game rows. Links name days relative to the
 * test's today, in UTC.
 */
package com.jalnenix.fiba.screen.schedule

import android.app.Activity
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.getAwayTeam
import com.jalnenix.fiba.extensions.getHomeTeam
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.listWith
import com.jalnenix.fiba.open
import com.jalnenix.fiba.rows
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.startedLink
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The schedule's days and phases, a link's day and game, and a team's schedule.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Before
    fun phone() {
        installPhoneApps()
        FeedsServer.start()
    }

    @After
    fun stop() = FeedsServer.stop()

    private val Activity.tabs: TabLayout get() = findViewById(R.id.tab_layout)

    /**
     * Only game rows are kept; any other row type on a day's list is dropped.
     */
    private val RecyclerView.games get() = rows.filterIsInstance<GameWithFavorableTeams>()

    /** The list of the day that has this game. */
    private fun Activity.dayOf(gameId: String) = listWith { (it as? GameWithFavorableTeams)?.game?.id == gameId }

    /**
     * Tests read the screen only after at least one day tab exists.
     */
    private fun openSchedule(link: String) = open(link).also { schedule -> settle { schedule.tabs.tabCount > 0 } }

    /** The day of the stand-in's data this many days from today, as a link writes it. */
    private fun day(fromToday: Int) = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(System.currentTimeMillis() + fromToday * 86_400_000L))

    @Test
    fun scheduleOpensTodayAtTheFirstLiveGameAndAGameOpensTheGameCentre() {
        val schedule = openSchedule("fibawwc://schedule")
        assertEquals(6, schedule.tabs.tabCount)
        // The selected tab moves to index 2, today's, once the screen has settled.
        settle { schedule.tabs.selectedTabPosition == 2 }
        val today = schedule.dayOf("g-a5")
        assertEquals(listOf("g-a5", "g-a6"), today.games.map { it.game.id })
        // The day is expected to focus its first live game, g-a5.
        assertEquals("g-a5", today.games.first { it.focused }.game.id)
        // Position 1 is g-a6's row; its click starts a link with host game and the id as its only
        // path segment.
        today.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val game = schedule.startedLink()!!
        assertEquals("game" to listOf("g-a6"), game.authority to game.pathSegments)
    }

    @Test
    fun aLinkOpensItsDayScrolledToItsGame() {
        // date picks yesterday's tab, index 1, and scrollTo makes g-b4 the focused game.
        val schedule = openSchedule("fibawwc://schedule?date=${day(-1)}&scrollTo=g-b4")
        settle { schedule.tabs.selectedTabPosition == 1 }
        val list = schedule.dayOf("g-b4")
        assertEquals(listOf("g-a3", "g-a4", "g-b3", "g-b4"), list.games.map { it.game.id })
        assertEquals(listOf("g-b4"), list.games.filter { it.focused }.map { it.game.id })
        // g-b4 is that day's last game, so once the list has scrolled past its first row, its
        // position must be inside the visible range.
        val position = list.rows.indexOf(list.games.last())
        val layout = list.layoutManager as LinearLayoutManager
        settle { layout.findFirstVisibleItemPosition() > 0 }
        assertTrue(position in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())
    }

    @Test
    fun aPhaseNarrowsTheDaysAndTheirGames() {
        val schedule = openSchedule("fibawwc://schedule")
        val spinner = schedule.findViewById<Spinner>(R.id.spinner)
        assertEquals(listOf("Full schedule", "Group phase", "Final phase"),
            (0 until spinner.count).map { (spinner.getItemAtPosition(it) as ScheduleScreenContract.PhaseFilterOption).label() })
        // Index 2, the final phase, leaves two days; index 1, the group phase, leaves four.
        spinner.setSelection(2)
        settle { schedule.tabs.tabCount == 2 }
        assertEquals(listOf("g-sf1", "g-sf2"), schedule.dayOf("g-sf1").games.map { it.game.id })
        assertEquals(listOf("g-3p", "g-f"), schedule.dayOf("g-f").games.map { it.game.id })
        spinner.setSelection(1)
        settle { schedule.tabs.tabCount == 4 }
    }

    @Test
    fun aTeamsScheduleTabListsItsGames() {
        val profile = open("fibawwc://teamprofile/106")
        settle { profile.tabs.tabCount == 4 }
        // Tab index 1 of team 106's profile is its schedule, and every game listed there has 106
        // as home or away team.
        profile.tabs.getTabAt(1)!!.select()
        val games = profile.dayOf("g-b2").games
        assertEquals(listOf("g-b2", "g-b4", "g-b6"), games.map { it.game.id })
        assertTrue(games.all { 106L in listOf(it.game.getHomeTeam()?.id, it.game.getAwayTeam()?.id) })
    }
}
