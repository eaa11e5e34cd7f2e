/*
 * Dagger factory that returns the box score presenter after passing a provided BoxScorePresenter
 * through the module, rejecting null results.
 */
package com.jalnenix.fiba.screen.boxscore

import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BoxScoreModule_ProvideScreenPresenterFactory(
  @JvmField val module: BoxScoreModule,
  @JvmField val presenterProvider: Provider<BoxScorePresenter>
) : Factory<BoxScorePresenter> {

  override fun get(): BoxScorePresenter {
    val presenter = module.provideScreenPresenter(presenterProvider.get())
    Preconditions.checkNotNullFromProvides(presenter)
    return presenter
  }
}
