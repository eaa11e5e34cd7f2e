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
 * The providers are read in the same order the presenter constructor takes its arguments: li, nm,
 * ps, al, at.
 */
class CategoryVideoModule_ProvideMediaListPresenterFactory(private val module: CategoryVideoModule,
                                                           private val liProvider: Provider<MediaListInteractor>,
                                                           private val nmProvider: Provider<UriNavigationManager>,
                                                           private val psProvider: Provider<Int>,
                                                           private val alProvider: Provider<AdmobLoader>,
                                                           private val atProvider: Provider<FibaAnalyticsTracker>)
    : Factory<Any> {

    override fun get(): Any {
        val li = liProvider.get()
        val nm = nmProvider.get()
        val ps = psProvider.get()
        val al = alProvider.get()
        val at = atProvider.get()
        // This screen uses the paging presenter fixed to VIDEOS. Its YouTube flag comes from this
        // screen's configuration, not straight from the build flag. The Int from psProvider goes
        // in third.
        val presenter = MediaListPagingPresenter(li, nm, ps, al, at,
                MediaListContract.MediaType.VIDEOS, module.configuration.includeYoutubeVideos)
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
