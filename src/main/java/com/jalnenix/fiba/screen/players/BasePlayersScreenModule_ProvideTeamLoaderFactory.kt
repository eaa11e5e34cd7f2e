package com.jalnenix.fiba.screen.players

import com.google.android.gms.internal.zzdpi
import dagger.internal.Factory
import javax.inject.Provider

class BasePlayersScreenModule_ProvideTeamLoaderFactory(
        val module: BasePlayersScreenModule,
        val lProvider: Provider<StorePlayersLoadingInteractor>) : Factory<PlayersScreenContract.Interactor> {

    /**
     * Returns whatever lProvider supplies, typed as the screen's Interactor; one provider call per
     * get().
     */
    override fun get(): PlayersScreenContract.Interactor {
        val loader = module.provideTeamLoader(lProvider.get())
        zzdpi.checkNotNullFromProvides(loader)
        return loader
    }
}
