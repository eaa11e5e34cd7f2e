/*
 * Provides a SocialApi client, building it from the injected ApiClient builder with its base URL
 * taken from the bootstrap feeds configuration.
 */
package com.jalnenix.fiba.api

import dagger.internal.Preconditions

import dagger.internal.Factory

import io.swagger.client.ApiClient
import io.swagger.client.api.SocialApi
import io.swagger.client.model.Bootstrap

import javax.inject.Provider

public final class BaseApiModule_ProvideSocialApiFactory(
  public final val module: FibaApiModule,
  public final val apiBuilderProvider: Provider<ApiClient.Builder>,
  public final val bootstrapProvider: Provider<Bootstrap>
) : Factory<Any> {
  public override fun get(): Any  {
    val apiBuilder = this.apiBuilderProvider.get()
    val bootstrap = this.bootstrapProvider.get()
    // A new client is built on each get call, and a null result makes the next line throw rather
    // than reach the graph.
    val socialApi: SocialApi = apiBuilder.baseUrl(bootstrap.feeds.baseUrl).build().createSocialApi()
    Preconditions.checkNotNullFromProvides(socialApi)
    return socialApi
  }
}
