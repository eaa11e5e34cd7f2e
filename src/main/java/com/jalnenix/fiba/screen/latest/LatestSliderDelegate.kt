/*
 * Shows a list of games as a horizontal, paging carousel inside an outer recycler list, and is
 * used when the data is a list whose first element is a GameWithFavorableTeams. While the holder's
 * tag is null, bindHolder sets up the inner list, gives it a fresh adapter and scrolls once to a
 * useful game; otherwise it only swaps the adapter's items. onCreateViewHolder attaches the snap
 * behaviour, so it is done once per holder view.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.extensions.isNotStarted
import io.swagger.client.model.Game

class LatestSliderDelegate(private val gameClickListener: (Game) -> Unit,
                           private val liveLabelBackgroundColor: Int)
	: UpdatingDataRecyclerDelegate(R.id.delegate_latest_slider, isApplicableTo = { _, data ->
	data is List<*> && data.firstOrNull() is GameWithFavorableTeams
}) {

	override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
		holder as SliderHolder
		data as List<GameWithFavorableTeams>

		if (holder.tag == null) {
			// Stops the horizontal carousel from taking part in the outer list's nested scrolling.
			holder.listRV.isNestedScrollingEnabled = false
			holder.listRV.layoutManager = LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false)
			holder.listRV.adapter = LatestSliderAdapter(gameClickListener, liveLabelBackgroundColor).updateWith(data)

			// Start at the first live game, otherwise at the first game that has not started yet
			val liveIndex = data.indexOfFirst { it.game.isLive() }.takeIf { it != -1 }
			val notStartedIndex = data.indexOfFirst { it.game.isNotStarted() }.takeIf { it != -1 }
			// Live games win over upcoming ones: for [finished, not started, live], liveIndex is 2
			// and notStartedIndex is 1, so the start is 2. With neither kind present this is null
			// and no scroll happens.
			val initialPosition = liveIndex ?: notStartedIndex
			if (initialPosition != null) {
				// The flag is cleared after the first scroll, so each holder scrolls to its start
				// at most once.
				if (holder.canScrollToInitial) {
					holder.listRV.smoothScrollToPosition(initialPosition)
					holder.canScrollToInitial = false
				}
			}
		}
		else {
			val adapter = holder.listRV.adapter as ListDelegateAdapter<Any>
			adapter.setItems(data)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val result = SliderHolder(parent.inflateChildView(R.layout.delegate_latest_slider))
		// Makes a fling settle on a single game card, like pages.
		PagerSnapHelper().attachToRecyclerView(result.listRV)
		return result
	}

	class SliderHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
		val listRV: RecyclerView = itemView.findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view)
		/**
		 * Starts true for each new holder and is turned off by bindHolder after the first
		 * automatic scroll.
		 */
		var canScrollToInitial: Boolean = true
	}
}
