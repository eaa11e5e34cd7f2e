/*
 * Supplies a SocialInteractor on each get() call by taking a GameCenterLoadingInteractor from its
 * provider, passing it to the module's provideSocialInteractor and rejecting a null result through
 * Preconditions.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Preconditions

import dagger.internal.Factory
import com.jalnenix.fiba.screen.social.base.SocialContract.SocialInteractor

import javax.inject.Provider

class GameCentreModule_ProvideSocialInteractorFactory(
  val module: GameCentreModule,
  val interactorProvider: Provider<GameCenterLoadingInteractor>
) : Factory<SocialInteractor> {
  override fun get(): SocialInteractor {
    val interactor = module.provideSocialInteractor(interactorProvider.get())
    Preconditions.checkNotNullFromProvides(interactor)
    return interactor
  }
}
