package com.jalnenix.fiba

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

/** The items of a list of the app's. */
@Suppress("UNCHECKED_CAST")
val RecyclerView.rows: List<Any> get() = (adapter as? ListDelegateAdapter<Any>)?.items.orEmpty()

/** The list on this screen (of a pager's pages, any) that shows a row [matching], once it does. */
fun Activity.listWith(matching: (Any) -> Boolean): RecyclerView {
    fun find() = window.decorView.lists().firstOrNull { list -> list.childCount > 0 && list.rows.any(matching) }
    settle { find() != null }
    return find()!!
}
