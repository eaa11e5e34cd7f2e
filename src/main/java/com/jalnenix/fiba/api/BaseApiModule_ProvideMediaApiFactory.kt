/*
 * Builds a MediaApi client whose base URL comes from the bootstrap feeds configuration, then
 * returns it to the dependency graph after a null check.
 */
package com.jalnenix.fiba.api

import dagger.internal.Preconditions

import dagger.internal.Factory

import io.swagger.client.ApiClient
import io.swagger.client.api.MediaApi
import io.swagger.client.model.Bootstrap

import javax.inject.Provider

public final class BaseApiModule_ProvideMediaApiFactory(
  public final val module: FibaApiModule,
  public final val apiBuilderProvider: Provider<ApiClient.Builder>,
  public final val bootstrapProvider: Provider<Bootstrap>
) : Factory<Any> {
  public override fun get(): Any  {
    val apiBuilder = this.apiBuilderProvider.get()
    val bootstrap = this.bootstrapProvider.get()
    // Each get call builds a new client, so both providers are consulted again every time.
    val mediaApi: MediaApi = apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createMediaApi()
    Preconditions.checkNotNullFromProvides(mediaApi)
    return mediaApi
  }
}
