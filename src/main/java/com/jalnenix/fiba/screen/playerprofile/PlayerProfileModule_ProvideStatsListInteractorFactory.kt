/*
 * Supplies a PlayerProfileStatsListInteractor by taking an interactor from interactorProvider and
 * passing it through the module's provideStatsListInteractor.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideStatsListInteractorFactory(val module: PlayerProfileModule, val interactorProvider: Provider<PlayerProfileStatsListInteractor>) : Factory<PlayerProfileStatsListInteractor> {

  override fun get(): PlayerProfileStatsListInteractor {
    // The provider is read on each get call, so instance sharing follows its scope.
    val result = module.provideStatsListInteractor(interactorProvider.get())
    // A null from the module method throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
