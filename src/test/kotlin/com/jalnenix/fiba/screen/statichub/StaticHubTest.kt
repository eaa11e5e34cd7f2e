package com.jalnenix.fiba.screen.statichub

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.StaticCardScreenConfiguration
import com.jalnenix.fiba.runFor
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.Navigable
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.statichub.page.PageHubActivity
import com.jalnenix.fiba.screen.statichub.root.RootHubActivity
import com.jalnenix.fiba.screen.statichub.root.RootHubConfiguration
import io.swagger.client.model.StaticCardActionExternal
import io.swagger.client.model.StaticCardActionInternal
import io.swagger.client.model.StaticCardActionStaticContent
import io.swagger.client.model.StaticCardActionStaticHub
import io.swagger.client.model.StaticHub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import rx.Single

/**
 * The static hubs: the event guide and the hub its card opens, read from the app's assets; what
 * each kind of card action opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StaticHubTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    @Test
    fun eventGuideShowsItsCardsAndOpensAnotherHub() {
        installPhoneApps()
        val guide = openLink(RootHubConfiguration(R.id.sidebar_event_guide, "event-guide", "Event Guide").uri, "See the venues")
        assertTrue(guide is RootHubActivity)
        assertEquals("Event Guide", guide.title.toString())
        val expected = listOf("Welcome to the World Cup", "Venues", "More")
        assertEquals(expected, guide.window.decorView.shownTexts().map { it.text.toString() }.filter { it in expected })
        // the cards bound again keep one button per action
        guide.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.notifyDataSetChanged()
        runFor(1)

        guide.window.decorView.shownTexts("See the venues").single().performClick()
        val venues = openLink(shadowOf(guide).nextStartedActivity.data!!, "Show on the map")
        assertTrue(venues is PageHubActivity)
        assertEquals("fibawwc://statichub/venues", venues.intent.data.toString())
        assertEquals("Venues", venues.title.toString())
    }

    @Test
    fun cardActionsOpenTheirTargets() {
        val opened = ArrayList<Any>()
        val navigation = object : UriNavigationManager {
            override fun navigateToScreen(menuId: Int) = Unit
            override fun navigate(uri: Uri) { opened += uri }
            override fun navigate(navigable: Navigable) { opened += navigable }
            override fun closeCurrentScreen() = Unit
        }
        val internal = StaticCardActionInternal("Website", "https://example.org/guide", "Guide")
        presenter(navigation, forceExternal = false).run {
            onAction(StaticCardActionExternal("Map", "https://example.org/map"))
            onAction(StaticCardActionStaticHub("Venues", "venues"))
            onAction(StaticCardActionStaticContent("Qualify", "qualify"))
            onAction(internal)
        }
        presenter(navigation, forceExternal = true).onAction(internal)

        assertEquals(Uri.parse("https://example.org/map"), opened[0])
        assertEquals("fibawwc://statichub/venues", (opened[1] as Navigable).uri.toString())
        assertEquals("fibawwc://staticcontent/qualify", (opened[2] as Navigable).uri.toString())
        val web = opened[3] as StaticCardScreenConfiguration
        assertEquals(listOf("webpage", "https://example.org/guide", "Guide"), listOf(web.authority, web.getUrl(), web.getTitle()))
        assertEquals(listOf(Uri.parse("https://example.org/guide")), opened.drop(4))
    }

    private fun presenter(navigation: UriNavigationManager, forceExternal: Boolean) = StaticHubPresenter(
        object : StaticHubContract.LoadingInteractor {
            override fun load(hubName: String) = Single.just(StaticHub("", emptyList()))
        },
        navigation, StaticHubConfiguration("event-guide"),
        object : BackNavigationListener {
            override fun onBackButtonClicked() = false
        },
        object : FibaAnalyticsTracker {
            override fun sendEvent(category: FibaAnalyticsTracker.Category, action: FibaAnalyticsTracker.Action, label: String?, value: Long?) = Unit
            override fun sendScreenView(screenName: String) = Unit
        },
        forceExternal)
}
