/*
 * Supplies the screen's MediaListInteractor by taking a NewsScreenLoadingInteractor from its
 * provider on each get call.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.jalnenix.fiba.screen.medialist.MediaListContract.MediaListInteractor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NewsScreenModule_ProvideLoadingInteractorFactory(val module: NewsScreenModule, val interactorProvider: Provider<NewsScreenLoadingInteractor>) : Factory<MediaListInteractor> {
    override fun get(): MediaListInteractor {
        val interactor = this.interactorProvider.get()
        // Throws NullPointerException if the provider returned null.
        return Preconditions.checkNotNullFromProvides<MediaListInteractor>(interactor)
    }
}
