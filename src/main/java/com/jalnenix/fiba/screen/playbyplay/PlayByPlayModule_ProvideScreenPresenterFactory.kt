/*
 * Each get() takes a PlayByPlayPresenter from the provider, hands it to the module's
 * provideScreenPresenter, and rejects a null result before returning it.
 */
package com.jalnenix.fiba.screen.playbyplay

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class PlayByPlayModule_ProvideScreenPresenterFactory(
    private val module: PlayByPlayModule,
    private val presenterProvider: Provider<PlayByPlayPresenter>
) : Factory<Any> {

    override fun get(): Any {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
