package com.jalnenix.fiba.screen.staticcontent

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.screen.staticcontent.page.PageContentActivity
import com.jalnenix.fiba.screen.staticcontent.root.RootContentActivity
import com.jalnenix.fiba.screen.statichub.installPhoneApps
import com.jalnenix.fiba.screen.statichub.openLink
import com.jalnenix.fiba.screen.statichub.shownTexts
import io.swagger.client.model.ImageResource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The static content pages: Terms from the More menu, and a page whose body links leave the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StaticContentTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    @Before
    fun installApps() = installPhoneApps()

    @Test
    fun termsFromTheMoreMenuShowItsBodyAndTheLicencesAction() {
        val menu = openLink(Uri.parse("fibawwc://moremenu"), "Terms & Conditions")
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        list.findContainingItemView(menu.window.decorView.shownTexts("Terms & Conditions").single())!!.performClick()

        val terms = openLink(shadowOf(menu).nextStartedActivity.data!!, "Terms and Conditions")
        assertTrue(terms is RootContentActivity)
        assertTrue(terms.body().contains("<p>Your favourite teams and players are stored on this device.</p>"))
        assertTrue(terms.window.decorView.shownTexts("Licenses").isNotEmpty())
        shadowOf(terms).clickMenuItem(R.id.action_licenses)
        assertTrue(Uri.parse("fibawwc://licenses") in generateSequence { shadowOf(terms).nextStartedActivity?.data })
    }

    @Test
    fun pageShowsItsPictureAndBodyWhoseLinksLeaveTheApp() {
        val page = openLink(StaticContentConfiguration("qualify").uri, "How to Qualify")
        assertTrue(page is PageContentActivity)
        val items = (page.findViewById<RecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<*>).items
        assertEquals(ImageResource("qualify.png", 1600, 900), items[0])
        assertTrue(page.body().contains("the best teams of the continental cups"))

        val web = page.findViewById<WebView>(R.id.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.fiba.basketball/")
        assertEquals(Uri.parse("https://www.fiba.basketball/"), shadowOf(page).nextStartedActivity.data)
    }

    private fun Activity.body(): String = shadowOf(findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
}
