/*
 * Checks push notifications end to end under Robolectric, with the feeds server started once for
 * the class. Each test opens screens by deep link and passes a push bundle to the SDK's delivery
 * path through deliver. It then reads the results from Robolectric's shadows: posted
 * notifications, started activities and banners added to a window. The background tests first mark
 * the process as cached with setAppInForeground, and the tag tests wait for Pushwoosh's tags to
 * change.
 */
package com.jalnenix.fiba.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.R
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.jalnenix.fiba.settle
import com.pushwoosh.PushDelivery
import com.pushwoosh.Pushwoosh
import com.tapadoo.alerter.Alert
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Push notifications: a notification in the background, a banner in the foreground, and the push
 * tags that follow the favourites and the notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication() as FibaApp
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val tags get() = Pushwoosh.getInstance().tags

    companion object {
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    @Before
    fun installPlayServices() {
        // Registers an enabled package under the Google Play services name, so the app's package
        // manager reports it as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
    }

    @Test
    fun pushInTheBackgroundIsANotificationThatOpensItsLink() {
        // Pausing and stopping the home screen leaves no resumed activity, so together with the
        // cached importance set below the app is in the background.
        open("fibawwc://home").pause().stop()
        setAppInForeground(app, false)
        // deliver returns the id of the posted notification, which getNotification looks up. A
        // push that only showed a banner returns -1 instead.
        val notification = notifications.getNotification(deliver("Final", "USA wins 80-72", "fibawwc://teams", "#FF0000"))
        assertEquals("pw_channel", notification.channelId)
        assertEquals("Final", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("USA wins 80-72", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // 0xFFFF0000 is a Long literal in Kotlin, and toInt() gives -65536, the opaque red that
        // "#FF0000" should turn into.
        assertEquals(0xFFFF0000.toInt(), notification.color)
        notification.contentIntent.send()
        assertEquals(Uri.parse("fibawwc://teams"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aLinkTheAppCannotOpenOpensHome() {
        setAppInForeground(app, false)
        // The link is an https one rather than a fibawwc one, and no colour is given, so the
        // notification falls back to the app's primary colour.
        val notification = notifications.getNotification(deliver("News", "Read more", "https://example.org/news"))
        assertEquals(app.getColor(R.color.colorPrimary), notification.color)
        notification.contentIntent.send()
        assertEquals(LatestScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushInTheForegroundIsABannerForFiveSecondsThatOpensItsLink() {
        val home = open("fibawwc://home").get()
        assertEquals(-1, deliver("Tip-off", "Spain v USA starts now", "fibawwc://teams"))
        // Idling for zero time runs the main-looper tasks that are already due, and the banner is
        // added by them.
        idle(Duration.ZERO)
        val shown = ArrayList<View>()
        banners(home).single().findViewsWithText(shown, "Spain v USA starts now", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        // At 4900 ms the banner is still there, and 100 ms later, at 5000 ms, it is gone, which
        // tests both sides of the five-second boundary.
        idle(Duration.ofMillis(4900))
        assertEquals(1, banners(home).size)
        idle(Duration.ofMillis(100))
        assertTrue(banners(home).isEmpty())

        deliver("Tip-off", "Spain v USA starts now", "fibawwc://teams")
        idle(Duration.ofMillis(100))
        banners(home).single().performClick()
        assertEquals(Uri.parse("fibawwc://teams"), shadowOf(home).nextStartedActivity.data)
        assertTrue(banners(home).isEmpty())
        assertEquals(0, notifications.size())
    }

    @Test
    fun aFavouriteTeamIsSentInTheTeamTags() {
        val teams = open("fibawwc://teams").get()
        settle { teams.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        // the first team of the list, Australia
        teams.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.team_favorite_icon).performClick()
        settle { tags["TEAM_GAME_START"] == listOf("103") }
        assertEquals(listOf("103"), tags["TEAM_GAME_END"])
        assertEquals(listOf("103"), tags["TEAM_QUARTER_END"])
        assertEquals(listOf("103"), tags["TEAM_VIDEO"])
    }

    @Test
    fun switchesChooseWhichFavouritesAreSent() {
        val settings = open("fibawwc://notifications").get()
        // Sets the favourites directly on the push manager's settings rather than through their
        // screens. bootstrapComponent is non-null here because open waited for it.
        app.bootstrapComponent.getPushNotificationManager().settings.run {
            favoriteTeamIds = setOf("103")
            favoritePlayerIds = setOf("2001")
            favoriteGames = setOf("g-a1")
        }
        settle { tags["PLAYER_VIDEO"] == listOf("2001") && tags["GAME"] == listOf("g-a1") }
        switch(settings, 4).performClick() // New videos: off
        switch(settings, 5).performClick() // Media updates: on
        // With videos off, both video tags are empty while the team game tags keep 103.
        // MEDIA_UPDATES holds a boolean, and GAME is unchanged by either switch.
        assertEquals(mapOf("TEAM_GAME_START" to listOf("103"), "TEAM_GAME_END" to listOf("103"), "TEAM_QUARTER_END" to listOf("103"),
            "TEAM_VIDEO" to emptyList<String>(), "PLAYER_VIDEO" to emptyList<String>(), "MEDIA_UPDATES" to true,
            "GAME" to listOf("g-a1")), tags)
    }

    @Test
    fun theMasterSwitchUnregisters() {
        val settings = open("fibawwc://notifications").get()
        assertTrue(Pushwoosh.getInstance().isRegistered)
        switch(settings, 0).performClick()
        assertFalse(Pushwoosh.getInstance().isRegistered)
        open("fibawwc://home")
        assertFalse(Pushwoosh.getInstance().isRegistered)
        switch(settings, 0).performClick()
        assertTrue(Pushwoosh.getInstance().isRegistered)
    }

    /** The push the server would send, delivered as the push SDK delivers it. */
    private fun deliver(title: String, message: String, link: String, colour: String? = null): Int =
        PushDelivery.deliver(app, Bundle().apply {
            // These are the keys as the SDK reads them: "header" carries the title, "title" the
            // message text, "l" the link and "ibc" the optional colour.
            putString("header", title)
            putString("title", message)
            putString("l", link)
            colour?.let { putString("ibc", it) }
        })

    /** The screen of [link], shown once the app has loaded its bootstrap. */
    private fun open(link: String): ActivityController<out Activity> {
        // setPackage limits resolution to the app's own activities, and resolveActivity picks the
        // screen that handles the link. The !! fails the test if no screen does.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        // setup takes the activity through create, start and resume. The settle then waits for the
        // app's bootstrap component, which the tag tests use.
        return Robolectric.buildActivity(screen, intent).setup().also { settle { app.bootstrapComponent != null } }
    }

    private fun switch(settings: Activity, row: Int): View =
        settings.findViewById<ViewGroup>(R.id.notification_settings_list).getChildAt(row)

    /**
     * Alert banners are added as direct children of the window's decor view, so only those
     * children are searched.
     */
    private fun banners(activity: Activity) = (activity.window.decorView as ViewGroup).children.filterIsInstance<Alert>().toList()

    /**
     * Advances the paused main looper's clock by the given time and runs each task that falls due.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
}
