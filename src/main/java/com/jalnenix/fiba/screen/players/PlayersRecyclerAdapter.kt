/*
 * Holds the mixed list of PlayersSection and FavorablePlayer items for the players list. It also
 * supplies stable ids, fast-scroll section names and divider choices to the RecyclerView.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class PlayersRecyclerAdapter(
        private val resources: Resources
) : ListDelegateAdapter<Any>(),
        PaddedDividerDecoration.PaddedDividerDecoratedAdapter, FastScrollRecyclerView.SectionedAdapter {

    init {
        // With stable ids on, getItemId casts every item to Identifiable, so the list may only
        // hold items that implement it.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return (items[position] as Identifiable).stableId
    }

    /**
     * This text is shown in the fast-scroll popup. Section headers return their own name, players
     * return their group, and any other type throws.
     */
    override fun getSectionName(position: Int): String {
        val item = items[position]
        return when (item) {
            is PlayersSection -> item.sectionName
            is FavorablePlayer -> item.getSectionName(resources)
            else -> throw IllegalArgumentException("Item type doesn't support sections: ${item.javaClass}")
        }
    }

    override fun isPaddedDividerNeeded(position: Int): Boolean {
        // Only player rows get the padded divider; section headers get none.
        return items[position] is FavorablePlayer
    }
}
