/*
 * Creates a Store of news article lists keyed by a pair of integers, fetched through
 * FibaApiModule.fetchNews and held in a one-entry memory cache that expires 24 hours after each
 * write.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.MediaApi
import io.swagger.client.model.Article

import java.util.concurrent.TimeUnit

import javax.inject.Provider

public final class BaseApiModule_ProvideNewsStoreFactory(
  public final val module: FibaApiModule,
  public final val mediaApiProvider: Provider<MediaApi>,
  public final val langProvider: Provider<String>
) : Factory<Any> {
  public override fun get(): Any  {
    val mediaApi = this.mediaApiProvider.get()
    val lang = this.langProvider.get()
    // The language is read once here and captured by the fetcher, so this store keeps fetching in
    // that language; requesting a different key evicts the single cached list.
    return StoreBuilder.key<Pair<Int, Int>, List<Article>>()
      .fetcher { key -> FibaApiModule.fetchNews(mediaApi, lang, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
