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

import io.swagger.client.api.SocialApi

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds an Int-keyed store. Each get() call creates a new store with an empty cache.
 */
public final class BaseApiModule_ProvideSocialStoreFactory(
  public final val module: FibaApiModule,
  public final val socialApiProvider: Provider<SocialApi>,
  public final val langProvider: Provider<String>,
  public final val feedPageSizeProvider: Provider<Int>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val socialApi = this.socialApiProvider.get()
    val lang = this.langProvider.get()
    // Language and page size are read once, so every fetch through this store uses the values
    // current at build time.
    val feedPageSize = this.feedPageSizeProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, Int> { key -> FibaApiModule.`provideSocialStore$lambda_6`(socialApi, lang, feedPageSize, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // 24 hours is 86,400 seconds of write expiry. Access expiry is off, and the cache holds a
    // single key.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    val persister = NoopPersister<Any, Int>(memoryPolicy)
    // Always taken, because parsers was created empty just above.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<Int, Any, Any>(parsers)
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, Int>(fetcher, persister, parser, null, stalePolicy),
      "key<Int, List<SocialPost>>()\n                    .fetcher { socialApi.social(lang, it, feedPageSize).toObservable() }\n                    .open()")
  }
}
