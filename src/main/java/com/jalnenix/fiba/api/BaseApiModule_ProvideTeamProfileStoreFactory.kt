/*
 * Builds a Store of TeamProfile keyed by a Long team id. The TeamApi and the language are read
 * once per get() and captured by the fetcher, which passes both, with the id, to
 * FibaApiModule.fetchTeamProfile.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.store.base.impl.StoreBuilder
import dagger.internal.Factory
import io.swagger.client.api.TeamApi
import io.swagger.client.model.TeamProfile
import javax.inject.Provider

class BaseApiModule_ProvideTeamProfileStoreFactory(
  module: FibaApiModule,
  sportApiProvider: Provider<TeamApi>,
  langProvider: Provider<String>
): Factory<Any> {
  @JvmField val module: FibaApiModule
  @JvmField val sportApiProvider: Provider<TeamApi>
  @JvmField val langProvider: Provider<String>
  
  init {
    this.module = module
    this.sportApiProvider = sportApiProvider
    this.langProvider = langProvider
  }
  
  override fun get(): Any {
    val sportApi = sportApiProvider.get()
    // The language is fixed when the store is made, so a later change does not reach this store.
    val lang = langProvider.get()
    return StoreBuilder.key<Long, TeamProfile>()
        .fetcher { teamId -> FibaApiModule.fetchTeamProfile(sportApi, lang, teamId) }
        .open()
  }
}
