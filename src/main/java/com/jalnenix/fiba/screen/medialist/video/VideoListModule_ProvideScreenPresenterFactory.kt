/*
 * Dagger factory that builds a MediaListPresenter by taking an interactor, a URI navigation
 * manager and an AdMob loader from their providers and passing them to the module's
 * provideScreenPresenter. Each get call asks every provider again, so whether those dependencies
 * are shared or fresh depends on the providers handed to the constructor.
 */
package com.jalnenix.fiba.screen.medialist.video

import dagger.internal.Preconditions
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPresenter

import dagger.internal.Factory

import javax.inject.Provider

class VideoListModule_ProvideScreenPresenterFactory(module: VideoListModule, loadingInteractorProvider: Provider<MediaListContract.MediaListInteractor>, uriNavigationManagerProvider: Provider<UriNavigationManager>, admobLoaderProvider: Provider<AdmobLoader>) : Factory<MediaListPresenter> {
    val module: VideoListModule
    val loadingInteractorProvider: Provider<MediaListContract.MediaListInteractor>
    val uriNavigationManagerProvider: Provider<UriNavigationManager>
    val admobLoaderProvider: Provider<AdmobLoader>
    override fun get(): MediaListPresenter {
        val presenter = module.provideScreenPresenter(loadingInteractorProvider.get(), uriNavigationManagerProvider.get(), admobLoaderProvider.get())
        // Throws instead of returning if the module method produced null, because Dagger requires
        // a non-null value from a provision.
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }

    init {
        this.module = module
        this.loadingInteractorProvider = loadingInteractorProvider
        this.uriNavigationManagerProvider = uriNavigationManagerProvider
        this.admobLoaderProvider = admobLoaderProvider
    }
}
