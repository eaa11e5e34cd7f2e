/*
 * Drives the launcher screen under Robolectric against the feeds server process and checks four
 * starts: the bootstrap load, the offline dialog, and the required and optional update dialogs.
 * Each test builds the launcher itself. It then calls settle, which runs the main looper until a
 * condition holds, because the launcher finishes its work only after the server has answered. Some
 * tests start the server on edited bootstrap data from FeedsServer.dataWith. It is stopped after
 * every test, so the next one begins with no server.
 */
package com.jalnenix.fiba

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.screen.launcher.LauncherScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: the bootstrap from the server, the offline dialog, the update dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The cast to FibaApp gives access to bootstrapComponent, which the tests expect to be null
     * until a bootstrap has loaded.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FibaApp

    /**
     * Installed packages do not carry over between Robolectric tests, so the phone apps are
     * installed again before each one.
     */
    @Before
    fun installPlayServices() = installPhoneApps()

    /**
     * stop also waits until the port is free, so the next test's start can bind it.
     */
    @After
    fun stopServer() = FeedsServer.stop()

    @Test
    fun launcherLoadsTheBootstrapAndOpensHome() {
        FeedsServer.start()
        val launcher = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        // The launcher finishes once it has started its next screen, so finishing marks the end of
        // the start.
        settle { launcher.isFinishing }
        assertNotNull(app.bootstrapComponent)
        assertEquals(Uri.parse("fibawwc://home"), shadowOf(launcher).nextStartedActivity.data)
        // nextStartedActivity pops from the shadow's queue, so a null on the second call shows
        // that exactly one screen was started.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun offlineDialogRetriesUntilTheServerAnswers() {
        // Stopping first makes the bootstrap request fail, which brings up the offline dialog.
        // With no process, stop only waits for the port to be free.
        FeedsServer.stop()
        val launcher = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        settle { shownDialog() != null }
        val dialog = shownDialog()!!
        assertFalse(dialog.isCancelable())
        dialog.findViewById<android.view.View>(R.id.no_network_retry).performClick()
        // The test waits until the retry button is enabled again before it checks that still no
        // bootstrap has loaded.
        settle { dialog.findViewById<android.view.View>(R.id.no_network_retry).isEnabled }
        assertNull(app.bootstrapComponent)

        FeedsServer.start()
        dialog.findViewById<android.view.View>(R.id.no_network_retry).performClick()
        settle { launcher.isFinishing }
        assertFalse(dialog.isShowing)
        assertEquals(Uri.parse("fibawwc://home"), shadowOf(launcher).nextStartedActivity.data)
    }

    @Test
    fun olderAppIsAskedToUpdate() {
        // Raising minimum-version in the bootstrap data from 1 to 2 should make the launcher show
        // the dialog that requires an update.
        FeedsServer.start(FeedsServer.dataWith("\"minimum-version\": 1", "\"minimum-version\": 2"))
        val forced = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        settle { shownDialog() is AlertDialog }
        val required = shownDialog() as AlertDialog
        // A negative button may exist while hidden, so only a visible one would count, and none
        // may be visible.
        assertNull(required.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        required.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next line can pop and
        // check it.
        settle { shadowOf(forced).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("market://details?id=com.fiba.wwc"), shadowOf(forced).nextStartedActivity.data)
        // The launcher stays open after starting the update link, so the user does not get past a
        // required update.
        assertFalse(forced.isFinishing)
    }

    @Test
    fun optionalUpdateCanBeClosed() {
        // Only latest-version is raised here, with minimum-version left as it is, which should
        // give the update dialog that can be closed.
        FeedsServer.start(FeedsServer.dataWith("\"latest-version\": 1", "\"latest-version\": 2"))
        val launcher = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        settle { shownDialog() is AlertDialog }
        assertFalse(launcher.isFinishing)
        (shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle { launcher.isFinishing }
        assertEquals(Uri.parse("fibawwc://home"), shadowOf(launcher).nextStartedActivity.data)
    }

    /**
     * getLatestDialog can return a dialog that was already dismissed, so only one that is still
     * showing counts.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun Dialog.isCancelable(): Boolean = shadowOf(this).isCancelable
}
