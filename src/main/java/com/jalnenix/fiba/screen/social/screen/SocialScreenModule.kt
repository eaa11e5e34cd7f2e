/*
 * Builds the social screen's list from SocialModule's helpers: delegates manager, scroll page
 * listener, paging adapter, decoration and recycler configuration, each handed to the next. This
 * module binds no presenter, so SocialContract.Presenter has to come from another module of the
 * component.
 */
package com.jalnenix.fiba.screen.social.screen

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialModule
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener

import dagger.Module
import dagger.Provides

/**
 * The social screen's list: the feed page by page, the next page asked for at the list's end.
 */
@Module
class SocialScreenModule : SocialModule() {

    @Provides
    fun provideDelegatesManager(presenter: SocialContract.Presenter): AdapterDelegatesManager = createDelegatesManager(presenter)

    /**
     * The adapter holds this listener, so page requests reach the presenter through it.
     */
    @Provides
    fun provideScrollListener(presenter: SocialContract.Presenter): RecyclerViewOnScrollPageListener =
        RecyclerViewOnScrollPageListener(presenter)

    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager, scrollListener: RecyclerViewOnScrollPageListener): ListPagingAdapter =
        createRecyclerAdapter(delegatesManager, scrollListener)

    @Provides
    fun provideSocialDecoration(activity: Activity): RecyclerView.ItemDecoration = createSocialDecoration(activity)

    /**
     * The layout manager comes from elsewhere; the divider is the decoration provided above.
     */
    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, recyclerAdapter: ListPagingAdapter,
                                     divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        createRecyclerConfiguration(lm, recyclerAdapter, divider)
}
