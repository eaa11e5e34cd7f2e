/*
 * Builds a Store of Standings keyed by a string. The StandingsApi is read once per get() and
 * captured by the fetcher, which hands each key to FibaApiModule.fetchStandings.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.StoreBuilder
import dagger.internal.Factory
import io.swagger.client.api.StandingsApi
import io.swagger.client.model.Standings
import javax.inject.Provider

class BaseApiModule_ProvideStandingsStoreFactory(
  module: FibaApiModule,
  standingsApiProvider: Provider<StandingsApi>
): Factory<Any> {
  @JvmField val module: FibaApiModule
  @JvmField val standingsApiProvider: Provider<StandingsApi>
  
  init {
    this.module = module
    this.standingsApiProvider = standingsApiProvider
  }
  
  override fun get(): Any {
    val standingsApi = standingsApiProvider.get()
    // Each get() opens a separate store; stores do not share fetched data.
    return StoreBuilder.key<String, Standings>()
        .fetcher { key -> FibaApiModule.fetchStandings(standingsApi, key) }
        .open()
  }
}
