package com.jalnenix.fiba.screen.teams

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.listWith
import com.jalnenix.fiba.open
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.ChartStatsDelegate
import com.jalnenix.fiba.rows
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import io.swagger.client.model.Player
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The teams list, a team's profile with its roster and stats tabs, and the stats list's rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TeamsTest {

    @Before
    fun phone() {
        installPhoneApps()
        FeedsServer.start()
    }

    @After
    fun stop() = FeedsServer.stop()

    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler_view)

    /** The rows of the teams list: name, and whether it is a favourite. */
    private val Activity.teams get() = list.rows.map { (it as FavorableTeam).team.name to it.favorite }

    private fun openTeams() = open("fibawwc://teams").also { teams -> settle { teams.list.childCount > 0 } }

    private fun Activity.tapTeam(name: String, view: Int? = null) {
        var row: View? = null
        settle {
            row = list.findViewHolderForAdapterPosition(teams.indexOfFirst { it.first == name })?.itemView
            row?.findViewById<TextView>(R.id.team_name_text)?.text == name
        }
        (if (view == null) row!! else row!!.findViewById<View>(view)).performClick()
    }

    private fun openProfile(id: Int) = open("fibawwc://teamprofile/$id").also { profile ->
        settle { profile.findViewById<TabLayout>(R.id.tab_layout).tabCount > 0 }
    }

    @Test
    fun teamsAreListedByNameAndARowOpensTheProfile() {
        val teams = openTeams()
        assertEquals(listOf("Australia", "Belgium", "Canada", "China", "France", "Japan", "Spain", "United States"),
            teams.teams.map { it.first })
        teams.tapTeam("Japan")
        assertEquals(Uri.parse("fibawwc://teamprofile/104"), teams.startedLink())
    }

    @Test
    fun aStarredTeamComesFirstAndStaysStarredUpToTheLimit() {
        val teams = openTeams()
        teams.tapTeam("Spain", R.id.team_favorite_icon)
        settle { teams.teams.first() == ("Spain" to true) }
        teams.tapTeam("Japan", R.id.team_favorite_icon)
        settle { teams.teams.count { it.second } == 2 }
        teams.tapTeam("China", R.id.team_favorite_icon)
        settle { teams.teams.count { it.second } == 3 }
        assertEquals(listOf("China", "Japan", "Spain", "Australia"), teams.teams.take(4).map { it.first })
        teams.tapTeam("Australia", R.id.team_favorite_icon)
        settle { ShadowToast.getTextOfLatestToast() == "You can follow up to 3 teams." }
        // a screen opened later (after a restart) shows the same three
        assertEquals(listOf("China", "Japan", "Spain"), openTeams().teams.filter { it.second }.map { it.first })
    }

    @Test
    fun searchNarrowsTheListByName() {
        val teams = openTeams()
        teams.findViewById<SearchView>(R.id.action_search).setQuery("an", false)
        settle { teams.teams.size == 3 }
        assertEquals(listOf("Canada", "France", "Japan"), teams.teams.map { it.first })
    }

    @Test
    fun profileHeaderShowsTheTeamAndItsStar() {
        val profile = openProfile(106)
        assertEquals(listOf("Canada", "FIBA World Ranking", "4th", "W-L", "2-0"), profile.findViewById<View>(R.id.team_header).texts())
        val tabs = profile.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Roster", "Schedule", "Stats", "Media"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val star = profile.findViewById<View>(R.id.team_favorite_icon)
        star.performClick()
        settle { shadowOf((star as android.widget.ImageView).drawable).createdFromResId == R.drawable.toolbar_favorite_filled_icon }
        assertEquals("Canada" to true, openTeams().teams.first())
    }

    @Test
    fun rosterListsThePlayersAndARowOpensThePlayerProfile() {
        val profile = openProfile(106)
        val roster = profile.listWith { it is Player }
        assertEquals(listOf("Player", "Pos", "Height", "4", "Emma", "MacLeod", "PG", "178 cm / 5' 10\""), roster.texts().take(8))
        assertTrue(roster.texts().contains("Rosters may change before the tournament."))
        roster.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Uri.parse("fibawwc://playerprofile/10601"), profile.startedLink())
    }

    @Test
    fun statsTabShowsTheEventAndFiveRowsOfStats() {
        val profile = openProfile(106)
        profile.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val stats = profile.listWith { it is StatsTriple }
        assertEquals(listOf("FIBA Women's Basketball World Cup 2026", "75.0", "PTS", "56.0", "REB", "20.0", "AST",
            "67.6%", "FT%", "15.0", "OREB", "41.0", "DREB"), stats.texts().take(13))
        val charts = (0 until stats.childCount).mapNotNull { stats.getChildAt(it).findViewById<RadialChart>(R.id.stats_text_item_chart1) }
        assertEquals(41.8f, charts.single().value, 0.01f)
    }

    @Test
    fun aMissingStatShowsNoData() {
        val context = RuntimeEnvironment.getApplication()
        val triple = StatsTriple.PtsRebAstStats(null, BigDecimal("3"), null)
        assertEquals(listOf("N/A", "3.0", "N/A"),
            listOf(triple.getValue1Pair(context), triple.getValue2Pair(context), triple.getValue3Pair(context)).map { it.first })
        // shooting stats are fractions: 0.45 is 45 percent, and only zero is no data
        val shots = StatsTriple.Fg2pts3ptsStats(BigDecimal("0.45"), BigDecimal("1"), BigDecimal("0"))
        assertEquals(listOf("45.0%", "100.0%", "N/A"),
            listOf(shots.getValue1Pair(context), shots.getValue2Pair(context), shots.getValue3Pair(context)).map { it.first })
        val delegate = ChartStatsDelegate()
        val holder = delegate.onCreateViewHolder(FrameLayout(context))
        delegate.onBindViewHolder(holder, StatsTriple.Fg2pts3ptsStats(BigDecimal("0.5"), null, BigDecimal("0")))
        val noData = listOf(R.id.stats_text_item_no_data1, R.id.stats_text_item_no_data2, R.id.stats_text_item_no_data3)
            .map { holder.itemView.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false), noData)
    }
}
