/*
 * Dagger factory that hands the provided GameInfoPresenter to
 * BaseGameInfoModule.provideScreenPresenter and returns its result.
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BaseGameInfoModule_ProvideScreenPresenterFactory(module: BaseGameInfoModule, presenterProvider: Provider<GameInfoPresenter>) : Factory<Any> {
    val module: BaseGameInfoModule
    val presenterProvider: Provider<GameInfoPresenter>
    /**
     * Gets a presenter from the provider on each call; a null module result throws.
     */
    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides<Any>(module.provideScreenPresenter(presenterProvider.get()))
    }

    init {
        this.module = module
        this.presenterProvider = presenterProvider
    }
}
