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
 * Builds a String-keyed store with its own cache. A new instance is created on every get() call.
 */
public final class BaseApiModule_ProvidePlayersScoreFactory(
  public final val module: FibaApiModule,
  public final val playerApiProvider: Provider<PlayerApi>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val playerApi = this.playerApiProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, String> { key -> FibaApiModule.`providePlayersScore$lambda_7`(playerApi, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // Write expiry is 24 hours (86,400 seconds), -1 turns access expiry off, and the cache holds
    // one entry.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    // There is no disk persistence, so cached lists last only as long as the process.
    val persister = NoopPersister<Any, String>(memoryPolicy)
    // parsers is still empty here, so this branch always runs.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<String, Any, Any>(parsers)
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, String>(fetcher, persister, parser, null, stalePolicy),
      "key<String, List<TeamPlayer>>()\n                    .fetcher { playerApi.playerList(it).toObservable() }\n                    .open()")
  }
}
