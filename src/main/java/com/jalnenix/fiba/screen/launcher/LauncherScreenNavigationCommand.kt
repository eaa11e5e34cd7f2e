package com.jalnenix.fiba.screen.launcher

import android.content.Intent
import com.jalnenix.fiba.application.FibaApp

/**
 * Starts the app over from the launcher, in a new task.
 */
class LauncherScreenNavigationCommand(private val app: FibaApp) {
    fun navigate() {
        app.startActivity(Intent(app, LauncherScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
