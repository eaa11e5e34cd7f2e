/*
 * Dagger factory that gets a MenuScreenPresenter from its provider and hands it to the module,
 * which returns the AdapterDelegatesManager for the menu list. get throws through
 * checkNotNullFromProvides if the module returns null.
 */
package com.jalnenix.fiba.screen.menu

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

import javax.inject.Provider

class MenuScreenModule_ProvideDelegateManagerFactory(module: MenuScreenModule, presenterProvider: Provider<MenuScreenPresenter>) : Factory<AdapterDelegatesManager> {
    val module: MenuScreenModule
    val presenterProvider: Provider<MenuScreenPresenter>
    override fun get(): AdapterDelegatesManager {
        val delegatesManager = module.provideDelegateManager(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(delegatesManager)
        return delegatesManager
    }

    init {
        this.module = module
        this.presenterProvider = presenterProvider
    }
}
