/*
 * Runs the Live Basketball TV list and player against the feeds server, started once for the
 * class, including the sign-in the player starts for a result. Robolectric does not carry out that
 * exchange itself. signInScreen builds the sign-in activity from the intent the player asked for,
 * and returnResult hands its result back to the player. The stored token decides what a later open
 * does: a valid one plays without a sign-in, an expired one asks again, and one the server refuses
 * ends in the error state.
 */
package com.jalnenix.fiba.screen.livebasketballtv

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.WebForm
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.application.loadBootstrap
import com.jalnenix.fiba.application.userSettings
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.open
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenActivity
import com.jalnenix.fiba.settle
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Live Basketball TV: the video list, the web sign-in the player asks for, and the stream it plays.
 */
@RunWith(RobolectricTestRunner::class)
class LbtvTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()

        const val LIVE = "fibawwc://lbtv/lbtv-a5?isLive=true"
        /**
         * Base URL of the streams on the local feeds server, which the played URLs below start
         * with.
         */
        val STREAMS = "http://127.0.0.1:${FeedsServer.PORT}/lbtv/streams"
    }

    private val app get() = RuntimeEnvironment.getApplication() as FibaApp

    @Before
    fun installPlayServices() {
        // Registers an enabled package under the Google Play services name, so the package manager
        // reports it as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun listShowsTheLbtvVideosAndATapOpensThePlayer() {
        val screen = open("fibawwc://lbtv.list")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        settle { texts(list).isNotEmpty() }
        assertEquals(listOf("LIVE: Australia v Japan", "Full game: Canada v China", "Full game: United States v Japan"),
            texts(list).filter { it.startsWith("LIVE") || it.startsWith("Full game") })
        (0 until list.childCount).map(list::getChildAt).first { "Full game: Canada v China" in texts(it) }.performClick()
        assertEquals(Uri.parse("fibawwc://lbtv/lbtv-b2?isLive=false"), shadowOf(screen).nextStartedActivity.data)
    }

    @Test
    fun signingInKeepsTheTokenFiveHoursAndPlaysTheLiveHlshdsecStreamThenAVodsHighestBitrate() {
        val live = open(LIVE)
        val auth = signInScreen(live)
        val web = auth.findViewById<WebView>(R.id.web_view)
        val next = WebForm.submit(web, mapOf("password" to "courtside"))!!
        // The URL the submitted form leads to is handed to the WebView client as a navigation the
        // page asks for.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
        returnResult(auth, live)
        settle { played(live).isNotEmpty() }
        assertEquals("Playing HLS $STREAMS/lbtv-a5/hlshdsec.m3u8", played(live))
        val expiresIn = app.userSettings.authenticationToken!!.expireTs - System.currentTimeMillis()
        // The expiry must fall between five hours less a minute and five hours, 17,940,000 to
        // 18,000,000 ms, with the minute covering the time since sign-in.
        assertTrue(expiresIn in TimeUnit.HOURS.toMillis(5) - 60_000..TimeUnit.HOURS.toMillis(5))

        val vod = open("fibawwc://lbtv/lbtv-b2?isLive=false")
        settle { played(vod).isNotEmpty() }
        assertEquals("Playing MP4 $STREAMS/lbtv-b2/1080.mp4", played(vod))
        // The VOD plays with the stored token, without a second sign-in.
        assertNull(shadowOf(vod).nextStartedActivityForResult)
    }

    @Test
    fun closingTheSignInLeavesThePlayer() {
        val live = open(LIVE)
        val auth = signInScreen(live)
        auth.findViewById<View>(R.id.screen_web_popup_close).performClick()
        returnResult(auth, live)
        assertTrue(live.isFinishing)
    }

    @Test
    fun anExpiredTokenAsksForSignInAgain() {
        app.loadBootstrap()
        // The token's expiry is one millisecond in the past.
        app.userSettings.authenticationToken = LBTVAuthenticationToken("u.signed-in", System.currentTimeMillis() - 1)
        signInScreen(open(LIVE))
    }

    @Test
    fun aStreamTheServerRefusesShowsTheErrorState() {
        app.loadBootstrap()
        // The server does not accept this token, so the stream request fails.
        app.userSettings.authenticationToken = LBTVAuthenticationToken("u.not-from-the-server")
        val live = open(LIVE)
        settle { "Something went wrong. Please try again later." in texts(live.findViewById(R.id.loading_view)) }
        assertEquals(View.GONE, live.findViewById<View>(R.id.video_view).visibility)
    }

    /** The sign-in page the player started for its result, opened, with its page loading. */
    private fun signInScreen(player: Activity): Activity {
        // Waits until the player has asked to start an activity for a result, then takes that
        // request.
        settle { shadowOf(player).peekNextStartedActivityForResult() != null }
        val request = shadowOf(player).nextStartedActivityForResult
        // The player must ask with request code 10 and for the sign-in activity.
        assertEquals(10, request.requestCode)
        assertEquals(TvAuthWebScreenActivity::class.java.name, request.intent.component!!.className)
        // Builds and resumes the sign-in screen from the player's intent, then waits until its
        // WebView has a URL.
        return Robolectric.buildActivity(TvAuthWebScreenActivity::class.java, request.intent).setup().get().also { auth ->
            settle { auth.findViewById<WebView>(R.id.web_view)?.url != null }
        }
    }

    /** The sign-in page has closed: its result goes back to the player. */
    private fun returnResult(auth: Activity, player: Activity) {
        assertTrue(auth.isFinishing)
        // Delivers the finished screen's result code and data to the player as its activity
        // result.
        shadowOf(player).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        settle { true }
    }

    /**
     * Returns the shown texts inside the video view, joined with ", ".
     */
    private fun played(player: Activity): String = texts(player.findViewById(R.id.video_view)).joinToString()

    /**
     * Hidden views and everything under them are skipped, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
