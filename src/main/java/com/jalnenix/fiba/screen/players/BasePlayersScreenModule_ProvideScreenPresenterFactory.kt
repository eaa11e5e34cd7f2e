/*
 * A Dagger factory that returns the players presenter under its contract type, taking it from the
 * provider on each call.
 */
package com.jalnenix.fiba.screen.players

import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BasePlayersScreenModule_ProvideScreenPresenterFactory(
        val module: BasePlayersScreenModule,
        val presenterProvider: Provider<PlayersScreenPresenter>) : Factory<PlayersScreenContract.Presenter> {

    override fun get(): PlayersScreenContract.Presenter {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
