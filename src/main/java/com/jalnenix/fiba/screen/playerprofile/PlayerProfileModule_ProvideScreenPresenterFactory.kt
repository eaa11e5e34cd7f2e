/*
 * Obtains the player profile presenter from presenterProvider and returns whatever the module's
 * provideScreenPresenter makes of it.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideScreenPresenterFactory(val module: PlayerProfileModule, val presenterProvider: Provider<PlayerProfilePresenter>) : Factory<PlayerProfilePresenter> {

  override fun get(): PlayerProfilePresenter {
    val result = module.provideScreenPresenter(presenterProvider.get())
    // A null result throws here rather than reaching callers.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
