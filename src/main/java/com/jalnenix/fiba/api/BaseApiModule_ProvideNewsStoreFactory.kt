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

import io.swagger.client.api.MediaApi

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds a store keyed by a pair of ints. A new store and cache are made on every get() call.
 */
public final class BaseApiModule_ProvideNewsStoreFactory(
  public final val module: FibaApiModule,
  public final val mediaApiProvider: Provider<MediaApi>,
  public final val langProvider: Provider<String>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val mediaApi = this.mediaApiProvider.get()
    // lang is captured once, so a later language change needs a new store to take effect.
    val lang = this.langProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, Pair<Int, Int>> { key -> FibaApiModule.`provideNewsStore$lambda_16`(mediaApi, lang, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // With a maximum size of 1, asking for a different pair drops the previously cached result.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    val persister = NoopPersister<Any, Pair<Int, Int>>(memoryPolicy)
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<Pair<Int, Int>, Any, Any>(parsers)
    // The store itself gets a null memory policy. The 24-hour policy is applied only through the
    // persister.
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, Pair<Int, Int>>(fetcher, persister, parser, null, stalePolicy),
      "key<Pair<Int, Int>, List<Article>>()\n            .fetcher { mediaApi.newsList(lang, it.first, it.second).toObservable() }\n            .open()")
  }
}
