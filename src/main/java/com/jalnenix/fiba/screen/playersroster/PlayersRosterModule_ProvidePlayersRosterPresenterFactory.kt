/*
 * Exposes PlayersRosterPresenter as the contract's Presenter type by routing the provider's
 * instance through providePlayersRosterPresenter.
 */
package com.jalnenix.fiba.screen.playersroster

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvidePlayersRosterPresenterFactory(
  val module: PlayersRosterModule,
  val presenterProvider: Provider<PlayersRosterPresenter>
) : Factory<PlayersRosterContract.Presenter> {
  /**
   * Each call queries the provider again and throws if the module returns null.
   */
  override fun get(): PlayersRosterContract.Presenter? {
    return Preconditions.checkNotNullFromProvides(module.providePlayersRosterPresenter(presenterProvider.get()))
  }
}
