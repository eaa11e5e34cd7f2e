/*
 * Builds the player delegate by asking the presenter provider for a presenter on each get() and
 * passing it to the module. Preconditions rejects a null result from providePlayerDelegate.
 */
package com.jalnenix.fiba.screen.players

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersScreenModule_ProvidePlayerDelegateFactory(
    private val module: PlayersScreenModule,
    private val presenterProvider: Provider<PlayersScreenContract.Presenter>
) : Factory<Any> {

    override fun get(): Any {
        val presenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(module.providePlayerDelegate(presenter))
    }
}
