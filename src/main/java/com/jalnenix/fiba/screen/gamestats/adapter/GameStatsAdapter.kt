/*
 * A delegate-driven list adapter for the game stats screen that supplies stable ids and marks
 * which rows need padded dividers.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

class GameStatsAdapter : ListDelegateAdapter<@JvmSuppressWildcards Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {

	init {
		// With stable ids on, getItemId casts every item to Identifiable. Any item that does not
		// implement it throws when its id is requested.
		setHasStableIds(true)
	}

	override fun getItemId(position: Int): Long = (items[position] as Identifiable).getStableId()

	/**
	 * Only rows of the team-comparison view type get a padded divider.
	 */
	override fun isPaddedDividerNeeded(position: Int): Boolean =
		getItemViewType(position) == R.id.delegate_game_stat_team_comparision

}
