package com.jalnenix.fiba.screen.players

import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BasePlayersScreenModule_ProvideTeamLoaderFactory(
        val module: BasePlayersScreenModule,
        val interactorProvider: Provider<StorePlayersLoadingInteractor>) : Factory<PlayersScreenContract.Interactor> {

    /**
     * Returns whatever interactorProvider supplies, typed as the screen's Interactor; one provider call per
     * get().
     */
    override fun get(): PlayersScreenContract.Interactor {
        val loader = module.provideTeamLoader(interactorProvider.get())
        Preconditions.checkNotNullFromProvides(loader)
        return loader
    }
}
