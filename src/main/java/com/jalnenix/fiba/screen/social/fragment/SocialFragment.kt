/*
 * Shows social posts in a RecyclerView and acts as the view side of SocialContract. The presenter
 * replaces the whole list through setItems, appends pages through addItems and toggles a loading
 * row. All three reach the ListPagingAdapter through the view holder, and each does nothing while
 * there is no holder or no adapter. inject() fills members from the component returned by
 * getComponent(), and the holder's bind() applies whatever RecyclerViewConfiguration has been set
 * on it to the recycler_view.
 */
package com.jalnenix.fiba.screen.social.fragment

import android.view.View

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.paging.ListPagingAdapter

import io.swagger.client.model.SocialPost

class SocialFragment : FibaFragment(), SocialContract.View {

    override fun getLayout(): Int = R.layout.screen_social_list

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    /**
     * If getComponent() returns null, the safe-call chain stops and nothing is injected; each call
     * builds a new SocialFragmentModule.
     */
    override fun inject() {
        (getComponent() as SocialFragmentParentComponent?)
            ?.getSocialScreenFragmentComponent(SocialFragmentModule())
            ?.injectMembers(this)
    }

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        val adapter = (viewHolder as FragmentViewHolder?)?.adapter ?: return
        // Notify only on a real change, so calling with true twice rebinds the list once.
        if (adapter.isLoadingViewEnabled != visibility) {
            adapter.isLoadingViewEnabled = visibility
            adapter.notifyDataSetChanged()
        }
    }

    override fun setItems(items: List<SocialPost>) {
        (viewHolder as FragmentViewHolder?)?.adapter?.apply {
            // The incoming list is copied into a new mutable list before it replaces
            // innerAdapter's contents; the refresh is then sent through the outer paging adapter.
            innerAdapter.setItems(items.toMutableList())
            notifyDataSetChanged()
        }
    }

    override fun addItems(items: List<SocialPost>) {
        (viewHolder as FragmentViewHolder?)?.adapter?.apply {
            // Appends a page without copying it, then refreshes the whole data set.
            innerAdapter.addItems(items)
            notifyDataSetChanged()
        }
    }


    /**
     * Both fields default to null and can be assigned after construction; until adapter is set,
     * the fragment's list methods are no-ops.
     */
    class FragmentViewHolder(
        view: View,
        var adapter: ListPagingAdapter? = null,
        var recyclerViewConfiguration: RecyclerViewConfiguration? = null,
    ) : com.jalnenix.fiba.fragment.FibaFragment.ViewHolder(view) {

        override fun bind() {
            // With no configuration set, the recycler view is left as inflated.
            recyclerViewConfiguration?.configure(fragmentView.findViewById(R.id.recycler_view))
        }
    }
}
