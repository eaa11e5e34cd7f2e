package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.PlayerApi
import io.swagger.client.model.TeamPlayer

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
    val playerApi = this.playerApiProvider.get()
    // Write expiry is 24 hours (86,400 seconds), -1 turns access expiry off, and the cache holds
    // one entry.
    // There is no disk persistence, so cached lists last only as long as the process.
    return StoreBuilder.key<String, List<TeamPlayer>>()
      .fetcher { key -> FibaApiModule.fetchPlayers(playerApi, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
