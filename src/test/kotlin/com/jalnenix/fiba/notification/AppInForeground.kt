package com.jalnenix.fiba.notification

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import org.robolectric.Shadows.shadowOf

/**
 * The system's part when the user leaves the app with Home or comes back: the activity manager
 * reports the app's process in the foreground or in the background.
 */
fun setAppInForeground(context: Context, foreground: Boolean) {
    val manager = context.getSystemService(ActivityManager::class.java)
    shadowOf(manager).setProcesses(manager.runningAppProcesses.map {
        it.apply { importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED }
    })
}
