package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

/**
 * The group tables; a line divides two team rows that follow each other.
 */
class GroupPhaseAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {
    override fun getItemId(position: Int): Long = (items[position] as? Identifiable)?.stableId ?: RecyclerView.NO_ID

    override fun isPaddedDividerNeeded(position: Int): Boolean = items[position] is GroupPhaseStanding
}
