/*
 * Base fragment for event list screens: it inflates the event list layout, wraps the view in a
 * holder that carries the adapter and recycler setup, and pushes games from the presenter into
 * that adapter. Subclasses fix the type of component returned by getComponent.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

abstract class EventListScreenFragment<RootComponentType> : FibaFragment(),
    EventListScreenContract.View {
    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = ScheduleDayHolder(view)

    override fun getLayout(): Int = R.layout.screen_event_list

    /**
     * The cast is unchecked, so a component of the wrong type only fails where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getComponent(): RootComponentType? = super.getComponent() as RootComponentType?

    override fun showGames(games: List<Any>) {
        (viewHolder as ScheduleDayHolder?)?.adapter?.items = games
    }

    /**
     * Adapter and configuration start null and must be set before showGames or bind do anything.
     */
    class ScheduleDayHolder(view: View,
                            var adapter: ListDelegateAdapter<Any>? = null,
                            var recyclerViewConfiguration: RecyclerViewConfiguration? = null
    ) : FibaFragment.ViewHolder(view) {

        override fun bind() {
            recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(FibaR.id.recycler_view))
        }

        /**
         * Builds a new delegate and looks up the three views on every access.
         */
        override val loadingViewDelegate: LoadingView get() = OptionalLoadingDelegate(
            fragmentView.findViewById<LinearLayout>(FibaR.id.loading_no_data),
            fragmentView.findViewById<ProgressBar>(FibaR.id.progress_bar),
            fragmentView.findViewById<LinearLayout>(FibaR.id.loading_error)
        )
    }
}
