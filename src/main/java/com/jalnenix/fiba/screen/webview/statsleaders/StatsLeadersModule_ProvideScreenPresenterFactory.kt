/*
 * Produces the screen presenter by taking a StatsLeadersPresenter from its provider and passing it
 * through the module's provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StatsLeadersModule_ProvideScreenPresenterFactory(
  val module: StatsLeadersModule,
  val presenterProvider: Provider<StatsLeadersPresenter>
) : Factory<Any> {
  /**
   * A null result throws instead of being returned.
   */
  override fun get(): Any = Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
