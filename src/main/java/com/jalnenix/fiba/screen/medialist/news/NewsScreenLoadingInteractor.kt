/*
 * Loads one page of news articles from a Store keyed by (offset, limit) and emits them as media
 * items.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.Article
import io.swagger.client.model.MediaItem
import kotlin.Pair
import rx.Observable

class NewsScreenLoadingInteractor(val newsStore: Store<List<Article>, Pair<Int, Int>>) : MediaListContract.MediaListInteractor {

    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
        // The inner identity map only re-types each Article as a MediaItem.
        return newsStore.fetch(offset to limit).map { it.map { it } }
    }
}
