/*
 * Produces the screen presenter by taking a PlayersStatsPresenter from its provider and passing it
 * through the module's provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersStatsModule_ProvideScreenPresenterFactory(
  val module: PlayersStatsModule,
  val presenterProvider: Provider<PlayersStatsPresenter>
) : Factory<Any> {
  /**
   * A null result throws instead of being returned.
   */
  override fun get(): Any = Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
