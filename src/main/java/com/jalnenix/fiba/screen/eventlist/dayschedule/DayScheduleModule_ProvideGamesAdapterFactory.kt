/*
 * Builds the games adapter by passing a list delegate adapter and an adapter delegates manager,
 * each read from its provider on every get call, to the module's provideGamesAdapter.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

import javax.inject.Provider

class DayScheduleModule_ProvideGamesAdapterFactory : Factory<Any> {

  private val module: DayScheduleModule
  private val adapterProvider: Provider<ListDelegateAdapter<Any>>
  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>

  constructor(module: DayScheduleModule,
      adapterProvider: Provider<ListDelegateAdapter<Any>>,
      delegatesManagerProvider: Provider<AdapterDelegatesManager>) {
    this.module = module
    this.adapterProvider = adapterProvider
    this.delegatesManagerProvider = delegatesManagerProvider
  }

  override fun get(): Any {
    // Both providers are read before the module call, and checkNotNullFromProvides throws if the
    // module returns null.
    val adapter = adapterProvider.get()
    val delegatesManager = delegatesManagerProvider.get()
    return checkNotNullFromProvides(module.provideGamesAdapter(adapter, delegatesManager))
  }
}
