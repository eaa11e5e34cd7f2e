/*
 * Dagger factory that assembles the menu screen's RecyclerViewConfiguration from a layout manager,
 * the MenuRecyclerAdapter and an item decoration, each fetched from its provider when get runs.
 * The providers are read in that order, layout manager, then adapter, then divider, and the module
 * combines the three. A null configuration makes get throw.
 */
package com.jalnenix.fiba.screen.menu

import androidx.recyclerview.widget.RecyclerView

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory

import javax.inject.Provider

class MenuScreenModule_ProvideRecyclerConfigurationFactory(module: MenuScreenModule, layoutManagerProvider: Provider<RecyclerView.LayoutManager>, adapterProvider: Provider<MenuRecyclerAdapter>, dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<RecyclerViewConfiguration> {
    val module: MenuScreenModule
    val layoutManagerProvider: Provider<RecyclerView.LayoutManager>
    val adapterProvider: Provider<MenuRecyclerAdapter>
    val dividerProvider: Provider<RecyclerView.ItemDecoration>
    override fun get(): RecyclerViewConfiguration {
        val configuration = module.provideRecyclerConfiguration(layoutManagerProvider.get(), adapterProvider.get(), dividerProvider.get())
        Preconditions.checkNotNullFromProvides(configuration)
        return configuration
    }

    init {
        this.module = module
        this.layoutManagerProvider = layoutManagerProvider
        this.adapterProvider = adapterProvider
        this.dividerProvider = dividerProvider
    }
}
