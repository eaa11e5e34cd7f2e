/*
 * Supplies a PlayerProfileMediaListInteractor by taking an interactor from interactorProvider and
 * passing it through the module's provideMediaListInteractor.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideMediaListInteractorFactory(val module: PlayerProfileModule, val interactorProvider: Provider<PlayerProfileMediaListInteractor>) : Factory<PlayerProfileMediaListInteractor> {

  override fun get(): PlayerProfileMediaListInteractor {
    // The provider is queried on each get call, so sharing depends on its scope.
    val result = module.provideMediaListInteractor(interactorProvider.get())
    // A null from the module method throws here rather than reaching callers.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
