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

import io.swagger.client.api.GameApi

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds a String-keyed store. Repeated get() calls yield separate stores that do not share cached
 * results.
 */
public final class BaseApiModule_ProvideScheduleStoreFactory(
  public final val module: FibaApiModule,
  public final val gameApiProvider: Provider<GameApi>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val gameApi = this.gameApiProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, String> { key -> FibaApiModule.`provideScheduleStore$lambda_5`(gameApi, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // Entries expire 86,400 seconds (24 hours) after write, and a size cap of 1 means a new key
    // evicts the old one.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    val persister = NoopPersister<Any, String>(memoryPolicy)
    // The list was created empty above, so this branch is always taken.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<String, Any, Any>(parsers)
    // Only the persister carries the 24-hour policy. The store receives null for its own.
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, String>(fetcher, persister, parser, null, stalePolicy),
      "key<String, List<Game>>()\n                    .fetcher { gameApi.schedule(it).toObservable() }\n                    .open()")
  }
}
