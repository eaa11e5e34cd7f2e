/*
 * Creates a Store of player profiles keyed by a Long, fetched through
 * FibaApiModule.fetchPlayerProfile with the player API and a language, and cached in memory for 24
 * hours after each write.
 */
package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.PlayerApi
import io.swagger.client.model.PlayerProfile

import java.util.concurrent.TimeUnit

import javax.inject.Provider

public final class BaseApiModule_ProvidePlayerProfileScoreFactory(
  public final val module: FibaApiModule,
  public final val playerApiProvider: Provider<PlayerApi>,
  public final val langProvider: Provider<String>
) : Factory<Any> {
  public override fun get(): Any  {
    val playerApi = this.playerApiProvider.get()
    val lang = this.langProvider.get()
    // Because the cache holds one entry, asking for a second profile replaces the first, and going
    // back to the first triggers a new fetch; lang is fixed when get runs.
    return StoreBuilder.key<Long, PlayerProfile>()
      .fetcher { key -> FibaApiModule.fetchPlayerProfile(playerApi, lang, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
