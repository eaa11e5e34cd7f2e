/*
 * Dagger factory that combines a layout manager and a ListDelegateAdapter, each read from its
 * provider, into the recycler configuration returned by
 * BaseGameInfoModule.provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import javax.inject.Provider

class BaseGameInfoModule_ProvideRecyclerConfigurationFactory(module: BaseGameInfoModule, lmProvider: Provider<RecyclerView.LayoutManager>, adapterProvider: Provider<ListDelegateAdapter<*>>) : Factory<Any> {
    val module: BaseGameInfoModule
    val lmProvider: Provider<RecyclerView.LayoutManager>
    val adapterProvider: Provider<ListDelegateAdapter<*>>
    /**
     * Providers are read in the order layout manager, then adapter, on every call; the result is
     * not cached and must not be null.
     */
    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides<Any>(module.provideRecyclerConfiguration(lmProvider.get(), adapterProvider.get()))
    }

    init {
        this.module = module
        this.lmProvider = lmProvider
        this.adapterProvider = adapterProvider
    }
}
