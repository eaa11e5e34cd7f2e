/*
 * Dagger factory for the event list recycler setup: each get fetches a layout manager, the games
 * adapter and a divider from their providers and passes them to the module's configuration method.
 */
package com.jalnenix.fiba.screen.eventlist.base

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseEventListScreenModule_ProvideRecyclerConfigurationFactory(
    private val module: BaseEventListScreenModule,
    private val lmProvider: Provider<RecyclerView.LayoutManager>,
    private val gamesAdapterProvider: Provider<ListDelegateAdapter<Any>>,
    private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {
    /**
     * Providers are read in argument order, and a null result from the module throws instead of
     * being returned.
     */
    override fun get(): RecyclerViewConfiguration =
        Preconditions.checkNotNullFromProvides(
            module.provideRecyclerConfiguration(
                lmProvider.get(),
                gamesAdapterProvider.get(),
                dividerProvider.get()
            )
        )
}
