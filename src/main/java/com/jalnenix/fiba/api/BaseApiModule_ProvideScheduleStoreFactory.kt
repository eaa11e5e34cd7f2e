/*
 * Creates a Store of game lists keyed by a String, fetched through FibaApiModule.fetchSchedule
 * with the game API and held in a one-entry memory cache.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.GameApi
import io.swagger.client.model.Game

import java.util.concurrent.TimeUnit

import javax.inject.Provider

public final class BaseApiModule_ProvideScheduleStoreFactory(
  public final val module: FibaApiModule,
  public final val gameApiProvider: Provider<GameApi>
) : Factory<Any> {
  public override fun get(): Any  {
    val gameApi = this.gameApiProvider.get()
    // Entries expire 24 hours after being written, nothing persists beyond memory, and each get
    // call builds a separate store with an empty cache.
    return StoreBuilder.key<String, List<Game>>()
      .fetcher { key -> FibaApiModule.fetchSchedule(gameApi, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
