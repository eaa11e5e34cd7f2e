package com.jalnenix.fiba

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A screen for the player profile's links (fibawwc://playerprofile/<id>), as the system would find
 * one, while the app has none of its own (issue 7): links to it are then started, not dropped.
 */
fun handlePlayerProfileLinks() {
    val app = RuntimeEnvironment.getApplication()
    val profile = ComponentName(app, "PlayerProfile")
    shadowOf(app.packageManager).run {
        addActivityIfNotPresent(profile)
        addIntentFilterForActivity(profile, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("fibawwc")
            addDataAuthority("playerprofile", null)
        })
    }
}
