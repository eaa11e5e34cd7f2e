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
 * Builds a String-keyed store. Each get() call creates a separate store, so instances do not share
 * caches.
 */
public final class BaseApiModule_ProvideMediaCategoriesStoreFactory(
  public final val module: FibaApiModule,
  public final val mediaApiProvider: Provider<MediaApi>
) : Factory<Any> {
  public override fun get(): Any  {
    val module = this.module
    val mediaApi = this.mediaApiProvider.get()
    val parsers = ArrayList<KeyParser<*, *, *>>()
    val stalePolicy = StalePolicy.UNSPECIFIED
    val fetcher = Fetcher<Any, String> { key -> FibaApiModule.`provideMediaCategoriesStore$lambda_13`(mediaApi, key) }
    val unit = TimeUnit.SECONDS
    val expireAfterWrite = TimeUnit.HOURS.toSeconds(24L)
    val expireAfterUnit = TimeUnit.SECONDS
    // Entries expire 86,400 seconds (24 hours) after being written, and only one key is held at a
    // time.
    val memoryPolicy = MemoryPolicy(expireAfterWrite, -1L, expireAfterUnit, 1L)
    // Nothing is written to disk, so cached categories are lost when the process ends.
    val persister = NoopPersister<Any, String>(memoryPolicy)
    // parsers is always empty at this point, so this branch always runs.
    if (parsers.isEmpty()) {
      GeneratedOutlineSupport.outline57(GeneratedOutlineSupport.outline8(parsers), parsers)
    }
    val parser = MultiParser<String, Any, Any>(parsers)
    return GeneratedOutlineSupport.outline7(RealInternalStore<Any, Any, String>(fetcher, persister, parser, null, stalePolicy),
      "key<String, List<VideoCategory>>()\n                    .fetcher {\n                        mediaApi.videoCategoryList(\n                                it, CollectionFormats.CSVParams(VideoCategory.values().map { it.toString() }),\n                                BuildConfig.LBTV_ALLOWED\n                        ).toObservable()\n                    }\n                    .open()")
  }
}
