/*
 * Supplies an AdapterDelegatesManager as a Dagger Factory by taking a presenter from its provider
 * on each get and passing it to provideDelegatesManager.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvideDelegatesManagerFactory(
  val module: PlayersRosterModule,
  val presenterProvider: Provider<PlayersRosterContract.Presenter>
) : Factory<AdapterDelegatesManager> {
  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  override fun get(): AdapterDelegatesManager? {
    return Preconditions.checkNotNullFromProvides(module.provideDelegatesManager(presenterProvider.get()))
  }
}
