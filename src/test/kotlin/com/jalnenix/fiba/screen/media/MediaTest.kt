/*
 * Runs the news list, an article, a photo gallery, a video link and a team's media tab under
 * Robolectric, each opened from an app link against FeedsServer. Each test opens a screen with
 * open, uses settle until asynchronous loading has put rows or text on screen, then checks what is
 * shown and which link or share intent a click starts. The list helper reads the screen's
 * recycler_view afresh on each use. The sharedText helper reads the text out of the chooser intent
 * that a share posts. installPhoneApps runs before every test, ahead of any screen being opened.
 */
package com.jalnenix.fiba.screen.media

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.image.zoom.ZoomableImageView
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.installPhoneApps
import com.jalnenix.fiba.open
import com.jalnenix.fiba.row
import com.jalnenix.fiba.runFor
import com.jalnenix.fiba.settle
import com.jalnenix.fiba.lists
import com.jalnenix.fiba.startedLink
import com.jalnenix.fiba.texts
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.Video
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * News, article, gallery, YouTube video and the media tabs, with the stand-in server's media.
 */
@RunWith(RobolectricTestRunner::class)
class MediaTest {

    companion object {
        /**
         * One server serves every test in the class and no test here restarts it with other data,
         * so each test sees the same feeds.
         */
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    @Before
    fun phone() = installPhoneApps()

    /**
     * Every screen this class opens keeps its rows in a RecyclerView with id recycler_view; the
     * lookup runs on each use, so it follows the current layout.
     */
    private val Activity.list get() = findViewById<RecyclerView>(R.id.recycler_view)

    /** The text the chooser of a share offers. */
    private fun Activity.sharedText(): String {
        // Takes the next activity start that the shadow recorded, so it must be called right after
        // the share click, before anything else consumes that start; the chooser wraps the real
        // share intent, whose EXTRA_TEXT holds the text.
        val chooser = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun newsRowsOpenTheirArticles() {
        val news = open("fibawwc://news")
        // More than one child is needed because row 0 is an ad, and articles only follow once the
        // first page has arrived.
        settle { news.list.childCount > 1 }
        // Article rows show their type label first and their headline second, so index 1 of a
        // row's texts is the headline.
        assertEquals("Ad", news.list.row(0).texts().first())
        assertEquals(listOf("Article", "Group A decider day: what each team needs"), news.list.row(1).texts().take(2))
        assertEquals("Canada clinch a semi-final place", news.list.row(2).texts()[1])
        news.list.row(2).performClick()
        assertEquals(Uri.parse("fibawwc://article/art-7"), news.startedLink())
    }

    @Test
    fun newsLoadsTheNextPageAtTheEndOfTheList() {
        val news = open("fibawwc://news")
        val rows = news.list.adapter!!
        settle { rows.itemCount > 0 }
        // Six items: one ad plus a first page of five articles.
        assertEquals(6, rows.itemCount) // the ad and the first five articles
        // Scrolling to the last item asks for the next page; reaching 9 means the second page
        // brought only three articles, fewer than a full page of five.
        news.list.scrollToPosition(rows.itemCount - 1)
        settle { rows.itemCount == 9 }
        // the last page was short: the end of the list asks for no more
        news.list.scrollToPosition(rows.itemCount - 1)
        // Time passes here so that any further request could land; the count staying at 9 shows
        // that no third page was asked for.
        runFor(2)
        assertEquals(9, rows.itemCount)
    }

    @Test
    fun articleShowsItsStoryOpensItsLinksAndSharesIt() {
        val article = open("fibawwc://article/art-1")
        settle { article.list.childCount >= 2 }
        // The story's row may be the WebView itself or a group whose first child is the WebView;
        // any other layout fails the cast.
        val web = (article.list.getChildAt(1) as ViewGroup).let { row -> row as? WebView ?: row.getChildAt(0) as WebView }
        // The test calls onPageFinished on the screen's WebViewClient itself instead of relying on
        // a real page load.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        assertTrue(article.list.texts().containsAll(listOf("Carter leads the United States past Japan")))
        // lastLoadDataWithBaseURL holds the HTML the screen handed to the WebView, so the story's
        // body is checked there rather than among the view texts.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Maya Carter scored 16 points"))

        // a link in the story opens through the app's navigation
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "fibawwc://teamprofile/101")
        assertEquals(Uri.parse("fibawwc://teamprofile/101"), article.startedLink())

        article.findViewById<View>(R.id.share).performClick()
        // The share text carries a web address ending in the article's share path and id.
        assertTrue(article.sharedText().contains("/share/articles/art-1"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a window that is shown, as on a phone, so that pictures load
    fun galleryOpensAtTheLinksPhotoAndShowsOrHidesItsControls() {
        // The link's last segment, 3, names the photo to open at; with four photos the count reads
        // 3 of 4.
        val gallery = open("fibawwc://photogallery/gal-1/3")
        val count = gallery.findViewById<TextView>(R.id.screen_gallery_controls_count)
        // The count stays empty until the gallery has loaded.
        settle { count.text.isNotEmpty() }
        assertEquals("3 of 4", count.text.toString())
        assertEquals("A full Atlantic Arena", gallery.findViewById<TextView>(R.id.screen_gallery_controls_description).text.toString())

        val controls = gallery.findViewById<View>(R.id.screen_gallery_controls)
        // The pager also keeps neighbouring pages as children; the current photo is the one child
        // that getGlobalVisibleRect reports as visible on screen.
        val photo = gallery.findViewById<ViewGroup>(R.id.screen_gallery_view_pager).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.getGlobalVisibleRect(Rect()) }
        }
        // the photo is fetched to a file and drawn from it
        settle { photo.findViewById<ZoomableImageView>(R.id.delegate_gallery_item_image_view).hierarchy.hasImage() }
        // Each tap on the photo toggles the controls: the first fades them to alpha 0, the second
        // brings them back to 1, and settle waits out each fade.
        photo.findViewById<View>(R.id.delegate_gallery_item_image_view).performClick()
        settle { controls.alpha == 0f }
        photo.findViewById<View>(R.id.delegate_gallery_item_image_view).performClick()
        settle { controls.alpha == 1f }

        gallery.findViewById<View>(R.id.screen_gallery_controls_share).performClick()
        assertTrue(gallery.sharedText().contains("/share/galleries/gal-1"))
        gallery.findViewById<View>(R.id.screen_gallery_controls_close).performClick()
        // Close finishes the gallery activity instead of starting another screen.
        settle { gallery.isFinishing }
    }

    @Test
    fun galleryLinksPhotoNumberCountsFromOneAndStopsAtTheLast() {
        // With no number the gallery opens at photo 1; 1 also gives photo 1, so numbering starts
        // at one; 9 is past the four photos and is held at the last one, 4 of 4.
        for ((link, shown) in listOf("gal-1" to "1 of 4", "gal-1/1" to "1 of 4", "gal-1/9" to "4 of 4")) {
            val count = open("fibawwc://photogallery/$link").findViewById<TextView>(R.id.screen_gallery_controls_count)
            settle { count.text.isNotEmpty() }
            assertEquals(shown, count.text.toString())
        }
    }

    @Test
    fun videoPlaysTheLinksVideo() {
        val video = open("fibawwc://video/wwcHl000001")
        // The text naming the link's video id is searched for anywhere in the window's views.
        settle { "Playing YouTube video wwcHl000001" in video.window.decorView.texts() }
    }

    @Test
    fun mediaTabRowsOpenTheirScreens() {
        val team = open("fibawwc://teamprofile/101")
        val tabs = team.findViewById<TabLayout>(R.id.tab_layout)
        // The team profile has four tabs; index 3, the fourth, holds the media list.
        settle { tabs.tabCount == 4 }
        tabs.getTabAt(3)!!.select()
        lateinit var media: RecyclerView
        // The media list is the one list in the window whose ListPagingAdapter holds an Article
        // and has rows laid out; the block returns false until such a list exists.
        settle {
            media = team.window.decorView.lists().firstOrNull { list ->
                (list.adapter as? ListPagingAdapter)?.items?.any { it is Article } == true && list.childCount > 0
            } ?: return@settle false
            true
        }
        val items = (media.adapter as ListPagingAdapter).items
        for ((type, link) in listOf(Article::class.java to "article/art-8", Gallery::class.java to "photogallery/gal-1/1",
                Video::class.java to "video/wwcHl000003")) {
            // The first item of each type is clicked; each link carries that item's id, and the
            // gallery link opens at photo 1.
            media.row(items.indexOfFirst { type.isInstance(it) }).performClick()
            assertEquals(Uri.parse("fibawwc://$link"), team.startedLink())
        }
    }
}
