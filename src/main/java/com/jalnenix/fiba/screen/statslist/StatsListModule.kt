package com.jalnenix.fiba.screen.statslist

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.Module
import dagger.Provides

/**
 * The stats list of a profile's stats tab; the profile's component gives it the interactor.
 */
@Module
class StatsListModule {

    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, feedAdapter: ListDelegateAdapter<Any>,
                                     divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = feedAdapter
            recyclerView.addItemDecoration(divider)
        }
}
