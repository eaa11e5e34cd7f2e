/*
 * Dagger factory that resolves an AdapterDelegatesManager from its provider on each get and hands
 * it to provideRecyclerAdapter.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

import javax.inject.Provider

class GameStatsModule_ProvideRecyclerAdapterFactory(
    private val module: GameStatsModule,
    private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<RecyclerView.Adapter<*>> {

    override fun get(): RecyclerView.Adapter<*> {
        val adapter = module.provideRecyclerAdapter(delegatesManagerProvider.get())
        // A null adapter from the module fails here with NullPointerException instead of reaching
        // the consumer.
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
}
