/*
 * Declares the media list's MVP pieces. The view shows or appends feed items and toggles a footer
 * indicator. The presenter receives item clicks and last-item-visible scroll events, and the
 * interactor supplies media pages by offset and limit.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.paging.OnRecyclerViewLastItemVisibleListener
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.MediaItem
import rx.Observable

interface MediaListContract {

    interface View : LoadingView, ScreenView {
        /**
         * Returns null rather than Unit when the implementation has no adapter to update.
         */
        fun showList(feed: List<Any>): Unit?

        fun addItems(items: List<Any>): Unit?

        fun setListLoadingIndicatorVisibility(visibility: Boolean)
    }

    interface Presenter : MvpPresenter<View>, OnRecyclerViewLastItemVisibleListener {
        fun onArticleClick(article: Article)

        fun onGalleryClick(gallery: Gallery)

        fun onVideoClick(media: MediaItem)
    }

    interface MediaListInteractor {
        fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>>
    }

    enum class MediaType {
        NEWS, VIDEOS
    }
}
