/*
 * Dagger factory that, on every get, takes a GameCenterLoadingInteractor from its provider and
 * passes it to provideDataLoader. The result is typed as Any.
 */
package com.jalnenix.fiba.screen.gamestats

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor

import dagger.internal.Factory

import javax.inject.Provider

class GameStatsModule_ProvideDataLoaderFactory(
    private val module: GameStatsModule,
    private val interactorProvider: Provider<GameCenterLoadingInteractor>
) : Factory<Any> {

    override fun get(): Any {
        val loader = module.provideDataLoader(interactorProvider.get())
        // A null from the module fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(loader)
        return loader
    }
}
