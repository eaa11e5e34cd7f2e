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

import io.swagger.client.api.PlayerApi

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds a store keyed by a Long. Each get() call returns a fresh store with an empty cache.
 */
public final class BaseApiModule_ProvidePlayerProfileScoreFactory(
  public final val module: FibaApiModule,
  public final val playerApiProvider: Provider<PlayerApi>,
  public final val langProvider: Provider<String>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val playerApi = this.playerApiProvider.get()
    // The language is fixed when the store is built and reused for every profile fetched through
    // it.
    val lang = this.langProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, Long> { key -> FibaApiModule.`providePlayerProfileScore$lambda_8`(playerApi, lang, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // 24 hours becomes 86,400 seconds of write expiry. Access expiry stays off at -1, and only one
    // entry is kept.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    val persister = NoopPersister<Any, Long>(memoryPolicy)
    // Always true here, since parsers was just created empty.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<Long, Any, Any>(parsers)
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, Long>(fetcher, persister, parser, null, stalePolicy),
      "key<Long, PlayerProfile>()\n                    .fetcher { playerApi.player(lang, it, false).toObservable() }\n                    .open()")
  }
}
