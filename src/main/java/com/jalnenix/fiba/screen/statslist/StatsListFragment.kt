/*
 * Fragment that hosts the stats list: it injects itself through its parent component, configures
 * the recycler view when its view holder binds, and passes each feed list to the adapter stored on
 * that holder.
 */
package com.jalnenix.fiba.screen.statslist

import android.view.View
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment

class StatsListFragment : FibaFragment(), StatsListContract.View {

	override fun getLayout(): Int = R.layout.screen_stats

	/**
	 * When component is null, the safe calls skip injection entirely; a non-null component of
	 * another type makes the cast throw.
	 */
	override fun inject() {
		(component as StatsListParentComponent?)
				?.getStatsListComponent(StatsListModule())
				?.injectMembers(this)
	}

	override fun onCreateViewHolder(view: View): FragmentViewHolder = FragmentViewHolder(view)

	class FragmentViewHolder(
			view: View,
			@JvmField var adapter: ListDelegateAdapter<Any>? = null,
			@JvmField var recyclerViewConfiguration: RecyclerViewConfiguration? = null
	) : FibaFragment.ViewHolder(view) {
		override fun bind() {
			recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(R.id.recycler_view))
		}
	}

	/**
	 * Returns null and shows nothing while the view holder or its adapter is still unset.
	 */
	override fun showList(feed: List<Any>): Unit? = (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)
}
