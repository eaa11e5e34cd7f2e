package com.jalnenix.fiba

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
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

/** The items of a list of the app's. */
@Suppress("UNCHECKED_CAST")
val RecyclerView.rows: List<Any> get() = (adapter as? ListDelegateAdapter<Any>)?.items.orEmpty()

/** The list on this screen (of a pager's pages, any) that shows a row [matching], once it does. */
fun Activity.listWith(matching: (Any) -> Boolean): RecyclerView {
    fun find() = window.decorView.lists().firstOrNull { list -> list.childCount > 0 && list.rows.any(matching) }
    settle { find() != null }
    return find()!!
}
