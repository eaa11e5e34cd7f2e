package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable

/**
 * Rows keep their ids across updates, so a play revealed during a live update is added to the
 * list shown instead of redrawing it.
 */
class PlayByPlayAdapter(delegatesManager: AdapterDelegatesManager) : ListDelegateAdapter<Any>(delegatesManager) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = (getItem(position) as Identifiable).stableId
}
