/*
 * Implements the list view on a fragment whose view holder configures the recycler and then keeps
 * the adapter the recycler holds. Calls to show items, append items or toggle the footer go
 * through that adapter, and they do nothing while the holder or adapter is absent. Loading, empty
 * and error states go to a delegate built from three views in the layout.
 */
package com.jalnenix.fiba.screen.medialist

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.jalnenix.common.base.extensions.post
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate
import com.jalnenix.fiba.view.paging.PagingAdapter

abstract class MediaListFragment<RootComponentType> : FibaFragment(), MediaListContract.View {
    override fun getLayout(): Int =
        com.fiba.wwc.R.layout.recycler_with_no_data

    /**
     * This is an unchecked cast, so the parent's component is taken to be the subclass's component
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getComponent(): RootComponentType? = super.getComponent() as RootComponentType?

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    override fun showList(feed: List<Any>): Unit? =
        (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)

    override fun addItems(items: List<Any>): Unit? =
        (viewHolder as FragmentViewHolder?)?.adapter?.addItems(items)

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        // The call is posted through the activity, and only a PagingAdapter supports the
        // indicator, so other adapters ignore it.
        activity?.post({
            (viewHolder as FragmentViewHolder?)?.adapter?.let { it as? PagingAdapter }?.enableLoadingView(visibility)
        })
    }

    class FragmentViewHolder(view: View, var adapter: ListDelegateAdapter<Any>? = null,
            var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(view) {
        override fun bind() {
            // Configuration runs before the adapter is read, so an adapter that it attaches to the
            // recycler is the one kept.
            recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(R.id.recycler_view))
            adapter = fragmentView.findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>?
        }

        /**
         * The getter builds a new delegate on each access.
         */
        override val loadingViewDelegate: LoadingView
            get() = OptionalLoadingDelegate(fragmentView.findViewById<LinearLayout>(R.id.loading_no_data),
                    fragmentView.findViewById<ProgressBar>(R.id.progress_bar),
                    fragmentView.findViewById<LinearLayout>(R.id.loading_error))
    }
}
