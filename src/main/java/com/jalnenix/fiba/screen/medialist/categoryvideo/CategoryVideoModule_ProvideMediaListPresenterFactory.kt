package com.jalnenix.fiba.screen.medialist.categoryvideo

import dagger.internal.Preconditions
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListContract.MediaListInteractor
import com.jalnenix.fiba.screen.medialist.MediaListPagingPresenter

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers are read in the same order the presenter constructor takes its arguments:
 * interactor, navigation manager, page size, ad loader, analytics tracker.
 */
class CategoryVideoModule_ProvideMediaListPresenterFactory(private val module: CategoryVideoModule,
                                                           private val loadingInteractorProvider: Provider<MediaListInteractor>,
                                                           private val navigationManagerProvider: Provider<UriNavigationManager>,
                                                           private val pageSizeProvider: Provider<Int>,
                                                           private val admobLoaderProvider: Provider<AdmobLoader>,
                                                           private val analyticsTrackerProvider: Provider<FibaAnalyticsTracker>)
    : Factory<Any> {

    override fun get(): Any {
        val loadingInteractor = loadingInteractorProvider.get()
        val navigationManager = navigationManagerProvider.get()
        val pageSize = pageSizeProvider.get()
        val admobLoader = admobLoaderProvider.get()
        val analyticsTracker = analyticsTrackerProvider.get()
        // This screen uses the paging presenter fixed to VIDEOS. Its YouTube flag comes from this
        // screen's configuration, not straight from the build flag. The page size goes in third.
        val presenter = MediaListPagingPresenter(loadingInteractor, navigationManager, pageSize, admobLoader, analyticsTracker,
                MediaListContract.MediaType.VIDEOS, module.configuration.includeYoutubeVideos)
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
