/*
 * Dagger factory that builds the MenuRecyclerAdapter by giving the module's provideRecyclerAdapter
 * the AdapterDelegatesManager that its provider yields. Preconditions makes get throw rather than
 * return a null adapter.
 */
package com.jalnenix.fiba.screen.menu

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

import javax.inject.Provider

class MenuScreenModule_ProvideRecyclerAdapterFactory(module: MenuScreenModule, delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<MenuRecyclerAdapter> {
    val module: MenuScreenModule
    val delegatesManagerProvider: Provider<AdapterDelegatesManager>
    override fun get(): MenuRecyclerAdapter {
        val adapter = module.provideRecyclerAdapter(delegatesManagerProvider.get())
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }

    init {
        this.module = module
        this.delegatesManagerProvider = delegatesManagerProvider
    }
}
