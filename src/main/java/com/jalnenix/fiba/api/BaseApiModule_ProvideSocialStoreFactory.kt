/*
 * Creates a Store of social post lists keyed by an Int, fetching through
 * FibaApiModule.fetchSocialPosts with the social API, language and feed page size, and caching one
 * list in memory for 24 hours.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.SocialApi
import io.swagger.client.model.SocialPost

import java.util.concurrent.TimeUnit

import javax.inject.Provider

public final class BaseApiModule_ProvideSocialStoreFactory(
  public final val module: FibaApiModule,
  public final val socialApiProvider: Provider<SocialApi>,
  public final val langProvider: Provider<String>,
  public final val feedPageSizeProvider: Provider<Int>
) : Factory<Any> {
  public override fun get(): Any  {
    val socialApi = this.socialApiProvider.get()
    val lang = this.langProvider.get()
    val feedPageSize = this.feedPageSizeProvider.get()
    // Language and page size are read once when get runs and captured by the fetcher, so later
    // changes to either provider do not reach this store; only the Int key varies per request.
    return StoreBuilder.key<Int, List<SocialPost>>()
      .fetcher { key -> FibaApiModule.fetchSocialPosts(socialApi, lang, feedPageSize, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
