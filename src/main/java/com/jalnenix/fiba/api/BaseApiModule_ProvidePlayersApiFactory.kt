/*
 * Produces a PlayerApi client for the dependency graph, built from an ApiClient builder pointed at
 * the base URL in the bootstrap feeds settings.
 */
package com.jalnenix.fiba.api

import dagger.internal.Preconditions

import dagger.internal.Factory

import io.swagger.client.ApiClient
import io.swagger.client.api.PlayerApi
import io.swagger.client.model.Bootstrap

import javax.inject.Provider

public final class BaseApiModule_ProvidePlayersApiFactory(
  public final val module: FibaApiModule,
  public final val apiBuilderProvider: Provider<ApiClient.Builder>,
  public final val bootstrapProvider: Provider<Bootstrap>
) : Factory<Any> {
  public override fun get(): Any  {
    val apiBuilder = this.apiBuilderProvider.get()
    val bootstrap = this.bootstrapProvider.get()
    val playerApi: PlayerApi = apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createPlayerApi()
    // Throws a NullPointerException if the created client is null, so null never reaches the
    // graph.
    Preconditions.checkNotNullFromProvides(playerApi)
    return playerApi
  }
}
