/*
 * Dagger module of the video list subcomponent. It builds the media list presenter from the
 * interactor, navigation manager and ad loader that the parent component binds.
 */
package com.jalnenix.fiba.screen.medialist.video

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPresenter
import dagger.Module
import dagger.Provides

@Module
class VideoListModule {

    /**
     * Whether YouTube is allowed is fixed for each build by BuildConfig.
     */
    @Provides
    fun provideScreenPresenter(loadingInteractor: MediaListContract.MediaListInteractor,
                               uriNavigationManager: UriNavigationManager,
                               admobLoader: AdmobLoader): MediaListPresenter =
        MediaListPresenter(loadingInteractor, uriNavigationManager, admobLoader, BuildConfig.YOUTUBE_ALLOWED)
}
