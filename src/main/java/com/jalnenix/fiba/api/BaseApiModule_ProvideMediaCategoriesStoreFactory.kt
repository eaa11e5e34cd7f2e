package com.jalnenix.fiba.api

import com.nytimes.android.external.cache.CacheBuilder
import com.nytimes.android.external.store.base.impl.StoreBuilder

import dagger.internal.Factory

import io.swagger.client.api.MediaApi
import io.swagger.client.model.VideoCategory

import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Builds a String-keyed store. Each get() call creates a separate store, so instances do not share
 * caches.
 */
public final class BaseApiModule_ProvideMediaCategoriesStoreFactory(
  public final val module: FibaApiModule,
  public final val mediaApiProvider: Provider<MediaApi>
) : Factory<Any> {
  public override fun get(): Any  {
    val mediaApi = this.mediaApiProvider.get()
    // Entries expire 86,400 seconds (24 hours) after being written, and only one key is held at a
    // time.
    // Nothing is written to disk, so cached categories are lost when the process ends.
    return StoreBuilder.key<String, List<VideoCategory>>()
      .fetcher { key -> FibaApiModule.fetchMediaCategories(mediaApi, key) }
      .memory(CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(24, TimeUnit.HOURS).build())
      .open()
  }
}
