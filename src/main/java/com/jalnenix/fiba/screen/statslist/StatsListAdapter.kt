/*
 * Adapter for the stats list that also tells the padded divider decoration which rows need a
 * divider: only rows of the current club and event view types get one.
 */
package com.jalnenix.fiba.screen.statslist

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

class StatsListAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

	/**
	 * Any other view type, including one with no registered delegate, gets no padded divider.
	 */
	override fun isPaddedDividerNeeded(position: Int): Boolean = when (getItemViewType(position)) {
		R.id.delegate_stats_current_club -> true
		R.id.delegate_stats_event -> true
		else -> false
	}
}
