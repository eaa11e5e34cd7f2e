/*
 * Builds a VotingApi client on each get(): it reads an ApiClient.Builder and the Bootstrap from
 * their providers, then sets the builder's base URL from the bootstrap's feeds before building.
 */
package com.jalnenix.fiba.api

import dagger.internal.Preconditions
import dagger.internal.Factory
import io.swagger.client.ApiClient
import io.swagger.client.api.VotingApi
import io.swagger.client.model.Bootstrap
import javax.inject.Provider

class BaseApiModule_ProvideVotingApiFactory(
  module: FibaApiModule,
  apiBuilderProvider: Provider<ApiClient.Builder>,
  bootstrapProvider: Provider<Bootstrap>
): Factory<Any> {
  @JvmField val module: FibaApiModule
  @JvmField val apiBuilderProvider: Provider<ApiClient.Builder>
  @JvmField val bootstrapProvider: Provider<Bootstrap>
  
  init {
    this.module = module
    this.apiBuilderProvider = apiBuilderProvider
    this.bootstrapProvider = bootstrapProvider
  }
  
  override fun get(): Any {
    val apiBuilder = apiBuilderProvider.get()
    val bootstrap = bootstrapProvider.get()
    val api: VotingApi = apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createVotingApi()
    // Throws NullPointerException if the built client is null, so a null is never returned.
    Preconditions.checkNotNullFromProvides(api)
    return api
  }
}
