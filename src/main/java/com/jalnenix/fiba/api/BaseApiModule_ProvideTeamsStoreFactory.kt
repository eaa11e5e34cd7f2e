/*
 * Builds a Store of team lists keyed by a string. The TeamApi is read once per get() and captured
 * by the fetcher, which passes each key to FibaApiModule.fetchTeams.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.StoreBuilder
import dagger.internal.Factory
import io.swagger.client.api.TeamApi
import io.swagger.client.model.Team
import javax.inject.Provider

class BaseApiModule_ProvideTeamsStoreFactory(
  module: FibaApiModule,
  sportApiProvider: Provider<TeamApi>
): Factory<Any> {
  @JvmField val module: FibaApiModule
  @JvmField val sportApiProvider: Provider<TeamApi>
  
  init {
    this.module = module
    this.sportApiProvider = sportApiProvider
  }
  
  override fun get(): Any {
    val sportApi = sportApiProvider.get()
    // Every get() opens a separate store.
    return StoreBuilder.key<String, List<Team>>()
        .fetcher { key -> FibaApiModule.fetchTeams(sportApi, key) }
        .open()
  }
}
