package com.jalnenix.fiba.screen.gamecentre

import com.google.android.gms.internal.zzdpi

import dagger.internal.Factory

import javax.inject.Provider

class GameCentreModule_ProvideVideoInteractorFactory(
  val module: GameCentreModule,
  val gameCenterInteractorProvider: Provider<GameCenterLoadingInteractor>
) : Factory<GameCentreVideoInteractor> {
  override fun get(): GameCentreVideoInteractor {
    val interactor = module.provideVideoInteractor(gameCenterInteractorProvider.get())
    // The module's result goes through zzdpi.checkNotNullFromProvides before it is returned.
    zzdpi.checkNotNullFromProvides(interactor)
    return interactor
  }
}
