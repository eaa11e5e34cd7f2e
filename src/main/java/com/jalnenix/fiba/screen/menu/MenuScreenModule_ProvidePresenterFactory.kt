/*
 * Dagger factory that passes the MenuScreenPresenter from its provider through the module's
 * providePresenter and exposes the result only as type Any. It throws if the module returns null.
 */
package com.jalnenix.fiba.screen.menu

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class MenuScreenModule_ProvidePresenterFactory(module: MenuScreenModule, presenterProvider: Provider<MenuScreenPresenter>) : Factory<Any> {
    val module: MenuScreenModule
    val presenterProvider: Provider<MenuScreenPresenter>
    override fun get(): Any {
        val presenter = module.providePresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }

    init {
        this.module = module
        this.presenterProvider = presenterProvider
    }
}
