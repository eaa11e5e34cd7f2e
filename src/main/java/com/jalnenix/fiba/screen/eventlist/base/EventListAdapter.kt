package com.jalnenix.fiba.screen.eventlist.base

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

/**
 * The rows of an event list: games and an ad, each row keeping its item's id across updates.
 */
class EventListAdapter : ListDelegateAdapter<Any>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = (getItem(position) as? Identifiable)?.stableId ?: RecyclerView.NO_ID
}
