/*
 * Builds the parts the social list needs and ties them to one presenter: a delegates manager
 * holding the post delegate, a paging adapter around SocialAdapter, a padded divider, and a
 * configuration that applies them. The call order follows the parameters: the manager feeds
 * createRecyclerAdapter, whose result feeds createRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.social.base

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener

open class SocialModule {

    fun createDelegatesManager(presenter: SocialContract.Presenter): AdapterDelegatesManager {
        val adapterDelegatesManager = DefaultDelegatesManager()
        // Bound method references route row and link taps straight to the presenter.
        val socialDelegate = SocialAdapterDelegate(presenter::onSocialPostClicked, presenter::onLinkClick)
        adapterDelegatesManager.delegates.put(socialDelegate.viewType, socialDelegate)
        return adapterDelegatesManager
    }

    fun createRecyclerAdapter(delegatesManager: AdapterDelegatesManager, scrollListener: RecyclerViewOnScrollPageListener): ListPagingAdapter {
        val listAdapter = SocialAdapter()
        listAdapter.delegatesManager = delegatesManager

        // Stable ids are enabled on the outer adapter, which relies on SocialAdapter's hash-code
        // ids.
        return ListPagingAdapter(listAdapter, scrollListener).apply { setHasStableIds(true) }
    }

    fun createSocialDecoration(activity: Activity): RecyclerView.ItemDecoration {
        val color = ContextCompat.getColor(activity, R.color.dividerColor)
        // The divider uses the same horizontal margin for both insets, read in pixels from
        // dimension resources.
        return PaddedDividerDecoration(color, activity.resources.getDimensionPixelSize(R.dimen.list_divider_height),
                activity.resources.getDimensionPixelSize(R.dimen.horizontal_margin), activity.resources.getDimensionPixelSize(R.dimen.horizontal_margin))
    }

    /**
     * The lambda runs later against the actual RecyclerView and attaches these same layout
     * manager, adapter and divider instances; addItemDecoration adds a decoration rather than
     * replacing existing ones.
     */
    fun createRecyclerConfiguration(lm: RecyclerView.LayoutManager, recyclerAdapter: ListPagingAdapter,
                                    divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = recyclerAdapter
            recyclerView.addItemDecoration(divider)
        }
}
