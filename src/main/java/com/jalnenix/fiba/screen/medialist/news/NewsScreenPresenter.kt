/*
 * Specializes the paging media-list presenter for news by passing it the NEWS media type and the
 * YouTube flag from build config. Up, back and bottom navigation calls are forwarded to the
 * injected delegates through Kotlin interface delegation. Construction marks news as the selected
 * bottom-navigation item. Each time a view is attached, a screen view is reported to analytics
 * after the base attachView returns.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.fiba.wwc.R
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPagingPresenter

class NewsScreenPresenter(interactor: MediaListContract.MediaListInteractor,
                          navigationManager: UriNavigationManager,
                          pageSize: Int,
                          backNavigationListener: BackNavigationListener,
                          private val bottomNavigationPresenter: BottomNavigationPresenter,
                          private val analyticsTracker: FibaAnalyticsTracker,
                          admobLoader: AdmobLoader,
                          upNavigationListener: UpNavigationListener)
    : MediaListPagingPresenter(interactor, navigationManager, pageSize, admobLoader, analyticsTracker, MediaListContract.MediaType.NEWS, BuildConfig.YOUTUBE_ALLOWED), MediaListContract.Presenter, UpNavigationListener by upNavigationListener, BackNavigationListener by backNavigationListener, BottomNavigationContract.Presenter by bottomNavigationPresenter {

    init {
        // Runs once per presenter instance, before any view can be attached.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_news
    }

    override fun attachView(view: MediaListContract.View) {
        super.attachView(view)
        // This runs after super, so the base presenter sees the view first, and every repeated
        // attach sends another screen view.
        analyticsTracker.sendScreenView("News")
    }
}
