/*
 * Loads one page of a category's videos: the offset, the limit and the LBTV flag form a
 * CategoryPage key for the Store fetch, and the resulting list then passes through
 * filterVideoTypes with the YouTube flag. The category and both flags are fixed at construction,
 * so only the paging values change between calls.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.extensions.filterVideoTypes
import com.jalnenix.fiba.screen.medialist.MediaListContract.MediaListInteractor

import io.swagger.client.model.MediaItem
import io.swagger.client.model.VideoCategory

import rx.Observable

class CategoryVideoLoadingInteractor constructor(private val category: VideoCategory,
                                                 private val videoStore: Store<List<MediaItem>, CategoryPage>,
                                                 private val categoryVideoFilter: CategoryVideoFilter)
    : MediaListInteractor {
    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> =
            videoStore.fetch(CategoryPage(category, offset, limit, categoryVideoFilter.includeLbtvVideos))
                    .filterVideoTypes(categoryVideoFilter.includeYoutubeVideos)
}
