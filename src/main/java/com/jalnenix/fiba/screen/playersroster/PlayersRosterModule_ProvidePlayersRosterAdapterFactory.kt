/*
 * Supplies the roster's DelegateAdapter as a Dagger Factory, resolving a delegates manager from
 * its provider on every get and handing it to providePlayersRosterAdapter.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvidePlayersRosterAdapterFactory(
  val module: PlayersRosterModule,
  val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<DelegateAdapter> {
  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * returning it.
   */
  override fun get(): DelegateAdapter? {
    return Preconditions.checkNotNullFromProvides(module.providePlayersRosterAdapter(delegatesManagerProvider.get()))
  }
}
