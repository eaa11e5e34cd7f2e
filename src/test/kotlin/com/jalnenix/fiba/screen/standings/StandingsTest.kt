/*
 * Checks the standings screen's two tabs, the group tables and the brackets, against FeedsServer.
 * Each test starts the server itself, one of them with rewritten data, and the server is stopped
 * after each test. open builds a StandingsActivity from the standings link and waits until both
 * fragments' lists have rows. Both tabs' fragments therefore exist before a test picks a tab.
 * texts flattens a list's text, and the tests join it with bars so one string can be compared.
 */
package com.jalnenix.fiba.screen.standings

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.brackets.BracketsFragment
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment
import com.jalnenix.fiba.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The standings link: the group tables of a phase, and the bracket rounds whose games open the
 * game centre.
 */
@RunWith(RobolectricTestRunner::class)
class StandingsTest {

    @Before
    fun installPlayServices() {
        // Registers com.google.android.gms as an installed, enabled package before each test.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
    }

    @After
    fun stopServer() = FeedsServer.stop()

    @Test
    fun groupPhaseShowsTheTablesOfTheLatestPhase() {
        // Each test starts the server itself, so that the last test can start it on other data.
        FeedsServer.start()
        val activity = open()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Group Phase", "Brackets"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first ten texts cover the phase name, the group title and the first two team rows of
        // Group A.
        assertEquals("Group Phase|Group A|1|Australia|2-0|14|2|Spain|1-1|7", texts(list<GroupPhaseFragment>(activity)).take(10).joinToString("|"))
    }

    @Test
    fun pickingAPhaseShowsItsTables() {
        FeedsServer.start()
        val groups = list<GroupPhaseFragment>(open())
        // The phase spinner sits in row 0; choosing index 0 picks the qualifiers instead of the
        // phase shown by default.
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Spinner>(R.id.spinner).setSelection(0)
        // The change is in place once the first text, the spinner's, reads Qualifiers.
        settle { texts(groups)[0] == "Qualifiers" }
        assertEquals("Qualifiers|Qualifying Tournament 1|1|United States|3-0|41", texts(groups).take(6).joinToString("|"))
    }

    @Test
    fun bracketsShowTheFirstUnfinishedRoundWhoseGameOpensTheGameCentre() {
        FeedsServer.start()
        val activity = open()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val brackets = list<BracketsFragment>(activity)
        assertEquals("Semi-finals|Semi-finals|1st Group A", texts(brackets).take(3).joinToString("|"))
        // the first round's rows keep ids of their own, apart from the round selector's
        val ids = brackets.adapter!!.let { adapter -> (0 until adapter.itemCount).map(adapter::getItemId) }
        // The list equals its distinct form only if no two rows share an id.
        assertEquals(ids.distinct(), ids)
        brackets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 1 is the first semi-final; its link carries the game id plus a title query
        // parameter.
        assertEquals(Uri.parse("fibawwc://game/g-sf1?title=Semi-Finals"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun withEveryRoundFinishedTheLastIsShown() {
        // Two rewrites of tournament.json, the second applied on top of the first, leave every
        // bracket round finished.
        val semiFinalsPlayed = FeedsServer.dataWith("[\"g-sf1\", \"g-sf2\"]", "[\"g-a1\", \"g-a2\"]", "tournament.json")
        FeedsServer.start(FeedsServer.dataWith("[\"g-3p\", \"g-f\"]", "[\"g-b1\", \"g-b2\"]", "tournament.json", semiFinalsPlayed))
        // With no round left to play, the last round, Finals, is the one shown.
        assertEquals("Finals", texts(list<BracketsFragment>(open()))[0])
    }

    /** Opens the standings link and waits until both tabs show their rows. */
    private fun open(): StandingsActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fibawwc://standings"))
        val activity = Robolectric.buildActivity(StandingsActivity::class.java, intent).setup().get()
        // Both lookups are null-safe because a fragment or its view may not exist yet; a missing
        // list counts as zero rows.
        settle { listOrNull<GroupPhaseFragment>(activity)?.childCount ?: 0 > 0 && listOrNull<BracketsFragment>(activity)?.childCount ?: 0 > 0 }
        return activity
    }

    /**
     * Returns null while the fragment is missing or has no view yet.
     */
    private inline fun <reified F : Fragment> listOrNull(activity: StandingsActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.findViewById(R.id.recycler_view)

    private inline fun <reified F : Fragment> list(activity: StandingsActivity): RecyclerView = listOrNull<F>(activity)!!

    /** The texts the view shows, in order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
