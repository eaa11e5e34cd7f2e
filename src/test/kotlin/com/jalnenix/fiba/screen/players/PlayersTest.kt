/*
 * Opens the players list and a player profile under Robolectric from app links, then checks
 * sections, search, the follow limit, the profile header and the stats tab against FeedsServer's
 * data. This class has its own open, row and texts helpers. open resolves a link to one of the
 * app's activity classes through the package manager and builds it. row scrolls a position into
 * view before handing back its item view. texts collects shown, non-blank text depth first. One
 * server runs for the whole class, and a Google Play services package is registered before each
 * test.
 */
package com.jalnenix.fiba.screen.players

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.StringDelegateItem
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileActivity
import com.jalnenix.fiba.screen.statslist.StatsListFragment
import com.jalnenix.fiba.screen.statslist.StatsTriple
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor
import com.jalnenix.fiba.settle
import io.swagger.client.model.ImageCloudinary
import java.time.LocalDate
import java.time.Period
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The players link and the player profile, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PlayersTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    @Before
    fun installPlayServices() {
        // Registers com.google.android.gms in the shadow package manager as installed and enabled.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
    }

    @Test
    fun listShowsThePlayersByInitialAndARowOpensHerProfile() {
        val players = openPlayers()
        // The first adapter item is the section for initial A, ahead of any player.
        assertEquals(PlayersSection("A"), players.adapter!!.items[0])
        // Each section letter is followed by its players; a player row shows the surname in
        // capitals with the first name, then the country.
        assertEquals(listOf("A", "ASHFORD Ruby", "Australia", "B", "BARLOW Zoe"), texts(list(players)).take(5))
        // Position 1 is the first player under A, and her click starts the profile link with her
        // id.
        row(players, 1).performClick()
        assertEquals(Uri.parse("fibawwc://playerprofile/10308"), shadowOf(players).nextStartedActivity.data)
    }

    @Test
    fun searchNarrowsTheListToMatchingNames() {
        val players = openPlayers()
        // With submit false the query filters as it is typed; "car" matches Carter and Serrano,
        // each under her own initial, so the list holds four items.
        players.findViewById<SearchView>(R.id.action_search).setQuery("car", false)
        settle { players.adapter!!.items.size == 4 }
        assertEquals(listOf("C", "CARTER Maya", "United States", "S", "SERRANO Carmen", "Spain"), texts(list(players)))
    }

    @Test
    fun starFollowsPlayersUpToTheLimit() {
        val players = openPlayers()
        // Six stars are tapped, one more than the limit of five; each round picks the first player
        // not yet followed.
        repeat(6) {
            val position = players.adapter!!.items.indexOfFirst { it is FavorablePlayer && !it.favorite }
            row(players, position).findViewById<View>(R.id.delegate_players_favorite).performClick()
            // Each round waits until the followed count reaches the round number, it + 1, or until
            // a toast has been shown instead, as the sixth tap should cause.
            settle { players.adapter!!.items.count { item -> item is FavorablePlayer && item.favorite } == it + 1 || ShadowToast.shownToastCount() > 0 }
        }
        assertEquals("You can follow up to 5 players.", ShadowToast.getTextOfLatestToast())
        // The sixth tap is refused, so exactly five players stay followed.
        assertEquals(5, players.adapter!!.items.count { it is FavorablePlayer && it.favorite })
        // Followed players are listed first, so row 1 is one of them and shows the filled star.
        val star = row(players, 1).findViewById<ImageView>(R.id.delegate_players_favorite)
        assertEquals(R.drawable.favorite_filled_icon, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun sectionsHoldTheFavouritesFirstThenEachInitialInOrder() {
        val players = openPlayers()
        // Whitfield is followed so that a player can be seen to leave her initial's section and
        // move to the top.
        val whitfield = players.adapter!!.items.indexOfFirst { it is FavorablePlayer && it.player.lastName == "Whitfield" }
        row(players, whitfield).findViewById<View>(R.id.delegate_players_favorite).performClick()
        // The favourites section, named by a star, only appears once someone is followed.
        settle { players.adapter!!.items[0] == PlayersSection("★") }
        val items = players.adapter!!.items
        val sections = items.filterIsInstance<PlayersSection>().map { it.sectionName }
        // Sections must be the star first, then the initials in sorted order with each initial
        // once; a repeated initial would be removed by distinct and fail the check.
        assertEquals(listOf("★") + sections.drop(1).sorted().distinct(), sections)
        var section = ""
        // Each player must sit under the most recent section header: the star if followed,
        // otherwise the first letter of her surname.
        items.forEach { item ->
            if (item is PlayersSection) section = item.sectionName
            else assertEquals(if ((item as FavorablePlayer).favorite) "★" else item.player.lastName.take(1), section)
        }
        // Whitfield is the only favourite, so she comes first; the rest, after drop(1), must be in
        // surname order.
        assertEquals("Whitfield", (items[1] as FavorablePlayer).player.lastName)
        val names = items.filterIsInstance<FavorablePlayer>().drop(1).map { it.player.lastName }
        assertEquals(names.sorted(), names)
    }

    @Test
    fun profileHeaderShowsThePlayerAndTheStarFollowsHer() {
        val profile = openProfile()
        // The age is worked out in whole years from today, so the expected text follows the clock:
        // born 2004-12-25, she is 21 on 2026-12-24 and 22 a day later; drop(1) skips the header's
        // first text.
        assertEquals(listOf("Maya", "Carter", "12/25/2004 (${Period.between(LocalDate.of(2004, 12, 25), LocalDate.now()).years} years)",
                "176 cm / 5' 9\"", "Point guard"), texts(profile.findViewById(R.id.player_header)).drop(1))
        // The only text over the photo is the shirt number, 5.
        assertEquals("5", texts(profile.findViewById(R.id.player_profile_header_player_photo)).single())
        val tabs = profile.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Stats", "Media"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val star = profile.findViewById<ImageView>(R.id.player_favorite_icon)
        star.performClick()
        // The drawable switching to the filled toolbar icon is what shows the player is now
        // followed.
        settle { shadowOf(star.drawable).createdFromResId == R.drawable.toolbar_favorite_filled_icon }
    }

    @Test
    fun statsTabShowsClubMotionPhotoEventAndFiveStatRows() {
        val profile = openProfile()
        // The Stats fragment exists as soon as the activity is set up, so no tab is selected;
        // single fails if there are none or more than one.
        val stats = profile.supportFragmentManager.fragments.filterIsInstance<StatsListFragment>().single()
        val recycler = stats.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        settle { recycler.childCount > 0 }
        val items = (recycler.adapter as ListDelegateAdapter<*>).items
        // Expected order: sponsor at 0, club name at 1, photo at 2, event name at 3, then the stat
        // rows.
        assertTrue(items[0] is StatsSponsor && items[2] is ImageCloudinary)
        assertEquals(listOf("Seattle Harbor", "FIBA Women's Basketball World Cup 2026"),
                listOf(items[1], items[3]).map { (it as StringDelegateItem).value })
        assertEquals(5, items.drop(4).filterIsInstance<StatsTriple>().size)
        assertTrue(texts(recycler).contains("Seattle Harbor"))
    }

    private fun openPlayers(): PlayersScreenActivity {
        val players = open("fibawwc://players") as PlayersScreenActivity
        // The lookup is null-safe because settle may run before the list exists; tests read or
        // click rows only after at least one is laid out.
        settle { players.findViewById<RecyclerView?>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        return players
    }

    private fun openProfile(): PlayerProfileActivity {
        val profile = open("fibawwc://playerprofile/10101") as PlayerProfileActivity
        // The profile counts as loaded once the surname is shown.
        settle { profile.findViewById<TextView>(R.id.player_profile_header_lastname)?.text?.isNotEmpty() == true }
        return profile
    }

    private fun open(link: String): Activity {
        // setPackage limits resolution to this app, so the link resolves to one of its own
        // activities, whose class is then loaded by name.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
        val screen = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // setup drives the activity through create, start and resume and makes it visible, so
        // views are laid out before the test reads them.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get()
    }

    private fun list(players: PlayersScreenActivity): RecyclerView = players.findViewById(R.id.recycler_view)

    /** The row at [position], scrolled onto the screen. */
    private fun row(players: PlayersScreenActivity, position: Int): View {
        // RecyclerView only has holders for rows it has laid out, so the list scrolls to the
        // position and waits for its holder; without this the !! would fail for rows off screen.
        list(players).scrollToPosition(position)
        settle { list(players).findViewHolderForAdapterPosition(position) != null }
        return list(players).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts the view shows, in order. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any parent is hidden, so hidden rows and tabs add no
        // text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
