/*
 * Dagger factory that takes a GameStatsPresenter from its provider and passes it through
 * provideScreenPresenter. It returns the result as Any after a non-null check.
 */
package com.jalnenix.fiba.screen.gamestats

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class GameStatsModule_ProvideScreenPresenterFactory(
    private val module: GameStatsModule,
    private val presenterProvider: Provider<GameStatsPresenter>
) : Factory<Any> {

    override fun get(): Any {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
