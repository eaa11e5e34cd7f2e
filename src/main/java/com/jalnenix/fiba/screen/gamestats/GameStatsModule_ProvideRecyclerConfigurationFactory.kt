/*
 * Dagger factory that assembles a RecyclerViewConfiguration. On each get it pulls a layout
 * manager, an adapter and an item decoration from their providers and passes all three to
 * GameStatsModule.provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory

import javax.inject.Provider

class GameStatsModule_ProvideRecyclerConfigurationFactory(
    private val module: GameStatsModule,
    private val layoutManagerProvider: Provider<RecyclerView.LayoutManager>,
    private val adapterProvider: Provider<RecyclerView.Adapter<*>>,
    private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        val configuration = module.provideRecyclerConfiguration(
            layoutManagerProvider.get(), adapterProvider.get(), dividerProvider.get()
        )
        // A null configuration throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(configuration)
        return configuration
    }
}
