/*
 * Builds a plain media list presenter for the all-media screen whenever Dagger asks for one. Each
 * get call pulls a fresh interactor, navigation manager and ad loader from their providers and
 * constructs a new MediaListPresenter, so nothing is cached here. The YouTube switch is read
 * straight from the build flag rather than from any screen configuration.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import dagger.internal.Preconditions
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract.MediaListInteractor
import com.jalnenix.fiba.screen.medialist.MediaListPresenter

import dagger.internal.Factory

import javax.inject.Provider

class AllMediaListModule_ProvideMediaListPresenterFactory(private val module: AllMediaListModule,
                                                          private val loadingInteractorProvider: Provider<MediaListInteractor>,
                                                          private val uriNavigationManagerProvider: Provider<UriNavigationManager>,
                                                          private val admobLoaderProvider: Provider<AdmobLoader>) : Factory<Any> {

    override fun get(): Any {
        val loadingInteractor = loadingInteractorProvider.get()
        val uriNavigationManager = uriNavigationManagerProvider.get()
        val admobLoader = admobLoaderProvider.get()
        val presenter = MediaListPresenter(loadingInteractor,
                uriNavigationManager,
                admobLoader,
                BuildConfig.YOUTUBE_ALLOWED)
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
