package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.LatestApi

import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds a store for LatestKey lookups. Every get() call creates a new store with its own empty
 * cache.
 */
public final class BaseApiModule_ProvideLatestStoreFactory(
  public final val module: FibaApiModule,
  public final val latestApiProvider: Provider<LatestApi>,
  public final val langProvider: Provider<String>
) : Factory<Any> {
  public override fun get(): Any  {
    val latestApi = this.latestApiProvider.get()
    // The language is read once here, so fetches through this store keep using it after the
    // setting changes.
    val lang = this.langProvider.get()
    // 24 hours is 86,400 seconds, the write expiry for cached entries.
    // An access expiry of -1 leaves access expiry off, and a size of 1 keeps only the latest
    // fetched key in memory.
    return StoreBuilder.key<LatestKey, Latest>()
      .fetcher { key -> FibaApiModule.fetchLatest(latestApi, lang, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
