/*
 * Checks the social feed screen, page by page, and the game centre's Social tab against
 * FeedsServer, which is started and stopped around every test. posts reads every item of the
 * feed's ListPagingAdapter as a SocialPost. The paging tests swap the server mid-test. One swap
 * brings more data, to show that the list stops asking after a short page. The other answers 500
 * to every request, to show that a failed page hides the loading footer and keeps the posts
 * already loaded.
 */
package com.jalnenix.fiba.screen.social

import android.app.Activity
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.open
import com.jalnenix.fiba.runFor
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.lists
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.sun.net.httpserver.HttpServer
import io.swagger.client.model.SocialPost
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The social feed, page by page, and the game centre's Social tab.
 */
@RunWith(RobolectricTestRunner::class)
class SocialTest {

    @Before
    fun start() {
        installPhoneApps()
        FeedsServer.start()
    }

    @After
    fun stopServer() = FeedsServer.stop()

    /**
     * Expected post and share links are built on the server's own address and port.
     */
    private val server = "http://127.0.0.1:${FeedsServer.PORT}"

    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Fails with a cast error if any adapter item is not a SocialPost.
     */
    private val Activity.posts get() = (list.adapter as ListPagingAdapter).items.map { it as SocialPost }

    @Test
    fun feedShowsThePostsAndOpensTheirLinks() {
        val social = open("fibawwc://social")
        settle { social.list.childCount > 0 }
        val post = social.list.getChildAt(0)
        // A post row's texts start with the author's name, the handle and the post text.
        assertEquals(listOf("FIBA Women's World Cup", "@FIBAWWC",
            "Half-time in La Laguna: the United States lead Spain 40-36. Follow it live: $server/share/game/g-a6 #FIBAWWC"),
            post.texts().take(3))
        post.performClick()
        // Clicking the post itself starts its share address.
        assertEquals(Uri.parse("$server/share/social/s-1"), social.startedLink())

        // the links in the text: the address, then the hashtag
        val text = post.findViewById<TextView>(R.id.item_social_post_rich_text_view)
        // The spans are sorted by where each starts in the text, so the address comes before the
        // hashtag.
        val links = (text.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java).sortedBy { getSpanStart(it) } }
        // Each span's onClick starts one link, which startedLink reads right away, before the next
        // span is clicked.
        assertEquals(listOf("$server/share/game/g-a6", "$server/share/tag/FIBAWWC").map(Uri::parse),
            links.map { it.onClick(text); social.startedLink() })
    }

    @Test
    fun feedLoadsPagesUntilAShortOne() {
        val social = open("fibawwc://social")
        // The first page holds five posts; scrolling to index 4, the last, brings four more, a
        // short page.
        settle { social.posts.size == 5 }
        social.list.scrollToPosition(4)
        settle { social.posts.size == 9 }
        // the second page was short: the feed has ended, and its end asks for no more, though
        // the server now has more
        FeedsServer.start(FeedsServer.dataWith("social.json") { it.replace("\"lang\": \"es\"", "\"lang\": \"en\"") })
        // The server now has different data, so the count staying at 9 shows that the list made no
        // further request.
        social.list.scrollToPosition(8)
        runFor(2)
        assertEquals(9, social.list.adapter!!.itemCount)
        // no network is left out in this build
        assertEquals(setOf("twitter", "instagram", "facebook"), social.posts.map { it.network.toString() }.toSet())
    }

    @Test
    fun aPageThatFailsHidesTheLoadingFooter() {
        val social = open("fibawwc://social")
        settle { social.posts.size == 5 }
        val analytics = FirebaseAnalytics.getInstance(social)
        // Counts analytics events labelled media social; the count rising is taken as proof that a
        // next-page request was made.
        fun loadsMore() = analytics.loggedEvents.count { it.params.getString("label") == "media social" }
        val asked = loadsMore()
        // the server fails every request from now on
        FeedsServer.stop()
        // A JDK HttpServer takes the same port and answers 500 with no body, length -1, on every
        // path.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", FeedsServer.PORT), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            social.list.scrollToPosition(4)
            // the next page was asked for, with the footer shown, and failed
            settle { loadsMore() > asked }
            runFor(2)
            // After the failure the footer flag is off and only the first five posts remain.
            assertFalse((social.list.adapter as ListPagingAdapter).isLoadingViewEnabled)
            assertEquals(5, social.posts.size)
        } finally {
            // The failing server is stopped in finally so that later tests can bind the port
            // again.
            failing.stop(0)
        }
    }

    @Test
    fun gameCentreSocialTabShowsTheGamesPosts() {
        val game = open("fibawwc://game/g-a6")
        val tabs = game.findViewById<TabLayout>(R.id.tab_layout)
        // The Social tab is found by its title, not by its index.
        settle { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text.toString() == "Social" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == "Social" }.select()
        lateinit var posts: ListPagingAdapter
        settle {
            // The Social tab's list is the first paging list whose first item is a post.
            posts = game.window.decorView.lists().mapNotNull { it.adapter as? ListPagingAdapter }
                .firstOrNull { it.items.firstOrNull() is SocialPost } ?: return@settle false
            true
        }
        assertEquals(listOf("s-1", "s-2"), posts.items.map { (it as SocialPost).id })
        // Game g-a6 has two posts and no footer is shown, so the tab asks for no further page.
        assertFalse(posts.isLoadingViewEnabled)
    }
}
