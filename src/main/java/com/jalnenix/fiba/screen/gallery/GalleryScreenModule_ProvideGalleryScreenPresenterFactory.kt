/*
 * Dagger factory that supplies GalleryScreenContract.Presenter by handing the resolved
 * GalleryScreenPresenter to the module's provider method.
 */
package com.jalnenix.fiba.screen.gallery

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class GalleryScreenModule_ProvideGalleryScreenPresenterFactory(
    private val module: GalleryScreenModule,
    private val presenterProvider: Provider<GalleryScreenPresenter>
) : Factory<GalleryScreenContract.Presenter> {

    override fun get(): GalleryScreenContract.Presenter {
        // Each call gets the presenter from its provider, so any reuse depends on how that
        // provider is scoped.
        return provideGalleryScreenPresenter(module, presenterProvider.get())
    }

    companion object {

        fun provideGalleryScreenPresenter(
            module: GalleryScreenModule,
            presenter: GalleryScreenPresenter
        ): GalleryScreenContract.Presenter {
            // A null result from the module throws instead of being injected.
            return Preconditions.checkNotNullFromProvides(
                module.provideGalleryScreenPresenter(presenter)
            )
        }
    }
}
