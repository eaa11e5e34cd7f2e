/*
 * Dagger factory that supplies the screen's data loader by passing a provided
 * GameCenterLoadingInteractor through the module's provideDataLoader.
 */
package com.jalnenix.fiba.screen.boxscore

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor
import dagger.internal.Factory
import javax.inject.Provider

class BoxScoreModule_ProvideDataLoaderFactory(
  @JvmField val module: BoxScoreModule,
  @JvmField val interactorProvider: Provider<GameCenterLoadingInteractor>
) : Factory<GameCenterLoadingInteractor> {

  override fun get(): GameCenterLoadingInteractor {
    val interactor = module.provideDataLoader(interactorProvider.get())
    // Dagger throws NullPointerException here if the module returned null, so callers never
    // receive a null interactor.
    Preconditions.checkNotNullFromProvides(interactor)
    return interactor
  }
}
