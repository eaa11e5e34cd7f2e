/*
 * Extends the media list presenter with offset paging. Each load requests one page of feedPageSize
 * items, pairs it with the ad result and appends the merged list. A load starts on attach and
 * whenever the last item becomes visible, but only while a view is attached, no page request is in
 * flight and the feed has not ended. The first page drives the loading, empty and error states,
 * while later pages drive only the footer indicator and a load-more analytics event.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdPeriodically
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.extensions.filterVideoTypes
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

open class MediaListPagingPresenter(loadingInteractor: MediaListContract.MediaListInteractor,
        navigationManager: UriNavigationManager, val feedPageSize: Int, private val admobLoader: AdmobLoader,
        private val analyticsTracker: FibaAnalyticsTracker, private val mediaType: MediaListContract.MediaType,
        includeYoutubeVideos: Boolean)
    : MediaListPresenter(loadingInteractor, navigationManager, admobLoader, includeYoutubeVideos) {

    private var offset: Int = 0

    /**
     * Set once a page comes back shorter than feedPageSize; with a size of 20, a page of 12 items
     * ends paging.
     */
    private var end: Boolean = false

    // Request for the page being loaded; the next page starts only once it has finished
    private var pageSubscription: Subscription = Subscriptions.unsubscribed()

    override fun onScrollLastItemVisible() {
        loadPage()
    }

    override fun loadPage() {
        if (view != null && pageSubscription.isUnsubscribed && !end) {
            // Offset 0 marks the first page, and this flag is also passed to ad insertion.
            var firstPage = (offset == 0)
            if (firstPage) {
                view?.onLoading()
            } else {
                view?.setListLoadingIndicatorVisibility(true)
                analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.CONTENT, FibaAnalyticsTracker.Action.LOADMORE,
                        when (mediaType) {
                            MediaListContract.MediaType.NEWS -> "media news"
                            MediaListContract.MediaType.VIDEOS -> "media videos"
                        }, null)
            }

            val feedObservable = interactor.observeMediaFeed(offset, feedPageSize)
                    .filterVideoTypes(includeYoutubeVideos)
                    .doOnNext {
                        end = (it.size < feedPageSize)
                        // The offset advances by the requested size, not by the received count.
                        offset += feedPageSize
                    }
            val adObservable = admobLoader.loadAd(5)
            // combineLatest emits only after both the feed and the ads have emitted. take(1) then
            // completes, which unsubscribes pageSubscription and lets the next page start.
            pageSubscription =
                    Observable.combineLatest(feedObservable, adObservable) { news, ads ->
                        insertAdPeriodically(news, ads, 10, firstPage)
                    }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach { view?.setListLoadingIndicatorVisibility(false) }
                            .take(1)
                            .subscribe({ data ->
                                view?.run {
                                    if (firstPage && data.isEmpty()) {
                                        onNoData()
                                    } else if (firstPage) {
                                        onLoaded()
                                        firstPage = false
                                    }
                                    addItems(data)
                                    view?.setListLoadingIndicatorVisibility(false)
                                }
                            }, { throwable ->
                                if (firstPage) view?.onError()
                                Timber.e(throwable)
                            })
            subscription.add(pageSubscription)
        }
    }
}
