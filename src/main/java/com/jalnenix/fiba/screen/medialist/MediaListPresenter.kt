/*
 * Presents the whole media feed as one list. On attach it hides the footer indicator, loads up to
 * 50 items from offset 0, filters video types by includeYoutubeVideos and merges in the ad result.
 * The view then gets the loaded or empty state, followed by the complete list. Clicks become
 * navigation configurations for article, gallery and video screens.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdPeriodically
import com.jalnenix.fiba.extensions.filterVideoTypes
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.article.ArticleScreenConfiguration
import com.jalnenix.fiba.screen.gallery.GalleryScreenConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenConfiguration
import com.jalnenix.fiba.screen.video.VideoConfiguration
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

open class MediaListPresenter(protected val interactor: MediaListContract.MediaListInteractor, protected val navigationManager: UriNavigationManager, private val admobLoader: AdmobLoader, protected val includeYoutubeVideos: Boolean) : BasePresenter<MediaListContract.View>(), MediaListContract.Presenter {

    override fun attachView(view: MediaListContract.View) {
        super.attachView(view)
        // Hides the footer indicator before the first load, and the paging subclass replaces the
        // loadPage called here.
        view.setListLoadingIndicatorVisibility(false)
        loadPage()
    }

    override fun onArticleClick(article: Article) {
        navigationManager.navigate(ArticleScreenConfiguration(article.id))
    }

    override fun onGalleryClick(gallery: Gallery) {
        navigationManager.navigate(GalleryScreenConfiguration(gallery.id, 0))
    }

    override fun onVideoClick(media: MediaItem) {
        // Plain videos open by YouTube id and LBTV videos by id and live flag; any other media
        // item is only logged.
        when (media) {
            is Video -> navigationManager.navigate(VideoConfiguration(media.youtubeId))
            is LbtvVideo -> navigationManager.navigate(LBTVVideoScreenConfiguration(media.id, media.isLive))
            else -> Timber.w("Unsupported media passed: $media")
        }
    }

    /**
     * The whole feed is loaded at once, so reaching the end only logs.
     */
    override fun onScrollLastItemVisible() = Timber.i("End reached.")

    open fun loadPage() {
        view?.onLoading()
        val feed = interactor.observeMediaFeed(0, 50)
                .filterVideoTypes(includeYoutubeVideos)
        subscription.add(Observable.combineLatest(feed, admobLoader.loadAd(5)) { data, ads ->
            val adsWithMedia = if (data.isEmpty()) data else insertAdPeriodically(data, ads, 10, firstPage = true)
            ScreenData(adsWithMedia, data.isEmpty())
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (data, empty) ->
                    view?.run {
                        if (empty) onNoData() else onLoaded()
                        showList(data)
                    }
                }, {
                    view?.onError()
                    Timber.e(it)
                }))
    }

    internal data class ScreenData(val data: List<Any>, val empty: Boolean)
}
