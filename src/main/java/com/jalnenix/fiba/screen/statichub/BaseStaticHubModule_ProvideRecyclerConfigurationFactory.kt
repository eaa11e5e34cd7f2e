/*
 * Dagger factory for the recycler setup: each get fetches an adapter and then a layout manager
 * from their providers and passes both to provideRecyclerConfiguration. Preconditions rejects a
 * null result.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideRecyclerConfigurationFactory(
    val module: BaseStaticHubModule,
    val adapterProvider: Provider<RecyclerView.Adapter<*>>,
    val layoutManagerProvider: Provider<RecyclerView.LayoutManager>)
    : Factory<RecyclerViewConfiguration> {
    override fun get(): RecyclerViewConfiguration {
        return Preconditions.checkNotNullFromProvides(
            module.provideRecyclerConfiguration(adapterProvider.get(), layoutManagerProvider.get()))
    }
}
