package com.jalnenix.fiba.api

import com.android.tools.r8.GeneratedOutlineSupport
import com.nytimes.android.external.store.base.Fetcher
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.nytimes.android.external.store.base.impl.MultiParser
import com.nytimes.android.external.store.base.impl.RealInternalStore
import com.nytimes.android.external.store.base.impl.StalePolicy
import com.nytimes.android.external.store.util.KeyParser
import com.nytimes.android.external.store.util.NoopPersister

import dagger.internal.Factory

import io.swagger.client.api.LatestApi

import java.util.ArrayList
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
    val module = this.module
    val latestApi = this.latestApiProvider.get()
    // The language is read once here, so fetches through this store keep using it after the
    // setting changes.
    val lang = this.langProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, LatestKey> { key -> FibaApiModule.`provideLatestStore$lambda_11`(latestApi, lang, key) }
    val unit = TimeUnit.SECONDS
    // 24 hours is 86,400 seconds, the write expiry for cached entries.
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // An access expiry of -1 leaves access expiry off, and a size of 1 keeps only the latest
    // fetched key in memory.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    val persister = NoopPersister<Any, LatestKey>(memoryPolicy)
    // The list was created empty just above, so this branch always runs.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<LatestKey, Any, Any>(parsers)
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, LatestKey>(fetcher, persister, parser, null, stalePolicy),
      "key<LatestKey, Latest>()\n            .fetcher {\n                Observable.combineLatest(\n                        latestApi.latestMedia(\n                                lang,\n                                CollectionFormats.CSVParams(it.favoriteTeams.sortedBy { it }),\n                                CollectionFormats.CSVParams(it.favoritePlayers.sortedBy { it }),\n                                false\n                        ).toObservable(),\n                        latestApi.schedule(lang).toObservable(),\n                        ::Latest\n                )\n            }.open()")
  }
}
