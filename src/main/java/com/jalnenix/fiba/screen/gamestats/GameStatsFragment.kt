/*
 * Hosts the game-stats list. The holder's bind applies its optional RecyclerViewConfiguration to
 * recycler_view, and showList swaps the feed into that view's ListDelegateAdapter.
 */
package com.jalnenix.fiba.screen.gamestats

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

import kotlinx.android.synthetic.main.screen_game_stats.*
import kotlinx.android.synthetic.main.screen_game_stats.view.*

class GameStatsFragment : FibaFragment(), GameStatsContract.View {

	override fun getLayout(): Int = R.layout.screen_game_stats

	override fun inject() {
		(component as GameStatsParentComponent?)?.getGameStatsComponent(GameStatsModule())?.injectMembers(this)
	}

	override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

	override fun showList(feed: List<Any>): Unit? {
		// Returns null and changes nothing when the adapter is absent or is not a
		// ListDelegateAdapter. Otherwise it replaces the items and returns Unit.
		return (recycler_view.adapter as? ListDelegateAdapter<Any>)?.run { items = feed }
	}

	class FragmentViewHolder(view: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(view) {
		override fun bind() {
			// Does nothing while recyclerViewConfiguration is null.
			recyclerViewConfiguration?.configure(fragmentView.findViewById<RecyclerView>(R.id.recycler_view))
		}

		/**
		 * Each read builds a new OptionalLoadingDelegate that wraps loading_no_data.
		 */
		override val loadingViewDelegate: LoadingView
			get() = OptionalLoadingDelegate(fragmentView.loading_no_data)
	}
}
