/*
 * Shows the play-by-play list as an MVP fragment. inject builds a play-by-play component from the
 * parent component, passing the screen's configuration. The holder sets up the recycler once a
 * RecyclerViewConfiguration has been assigned, and showData puts the presenter's rows into the
 * recycler's adapter.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.view.View
import android.widget.LinearLayout
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class PlayByPlayFragment : FibaFragment(), PlayByPlayContract.View {
    /**
     * If there is no parent component, nothing is injected. A configuration of another type is
     * passed on as null.
     */
    override fun inject() {
        ((getComponent() as PlayByPlayParentComponent?)
            ?.getPlayByPlayComponent(PlayByPlayModule(presenterConfiguration as? PlayByPlayConfiguration))
                )?.injectMembers(this)
    }

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder {
        return PlayByPlayHolder(view)
    }

    /**
     * Returns null without effect when the view is gone or the adapter is not a
     * ListDelegateAdapter.
     */
    override fun showData(data: List<Any?>): Unit? =
        (view?.findViewById<OmniRecyclerView>(R.id.recycler_view)?.adapter as? ListDelegateAdapter<Any>)?.setItems(data)

    override fun getLayout(): Int =
        R.layout.recycler_with_no_data

    /**
     * The configuration defaults to null, and bind does nothing until it is assigned.
     */
    class PlayByPlayHolder(v: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(v) {
        override fun bind() {
            recyclerViewConfiguration?.configure(fragmentView.findViewById(R.id.recycler_view))
        }

        /**
         * Each access wraps the loading or no-data layout in a new delegate.
         */
        override val loadingViewDelegate: LoadingView
            get() = OptionalLoadingDelegate(fragmentView.findViewById<LinearLayout>(R.id.loading_no_data))
    }
}
