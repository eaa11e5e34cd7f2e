/*
 * Builds a GameCentreVideoInteractor on each get() by handing a GameCenterLoadingInteractor from
 * the provider to the module's provideVideoInteractor.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class GameCentreModule_ProvideVideoInteractorFactory(
  val module: GameCentreModule,
  val gameCenterInteractorProvider: Provider<GameCenterLoadingInteractor>
) : Factory<GameCentreVideoInteractor> {
  override fun get(): GameCentreVideoInteractor {
    // The provider is asked again on every call, so sharing of the interactor depends on how that
    // provider is scoped.
    val interactor = module.provideVideoInteractor(gameCenterInteractorProvider.get())
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(interactor)
    return interactor
  }
}
