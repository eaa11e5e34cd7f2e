/*
 * Dagger factory that builds the gallery pager adapter by resolving the presenter and the image
 * URL builder, then passing them to GalleryScreenModule.provideAdapter.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class GalleryScreenModule_ProvideAdapterFactory(
    private val module: GalleryScreenModule,
    private val presenterProvider: Provider<GalleryScreenContract.Presenter>,
    private val imageUrlBuilderProvider: Provider<ImageUrlBuilder>
) : Factory<ListDelegatePagerAdapter<*>> {

    /**
     * Each call resolves both providers again and builds a new adapter; no instance is cached
     * here.
     */
    override fun get(): ListDelegatePagerAdapter<*> {
        return provideAdapter(
            module,
            presenterProvider.get(),
            imageUrlBuilderProvider.get()
        )
    }

    companion object {

        fun provideAdapter(
            module: GalleryScreenModule,
            presenter: GalleryScreenContract.Presenter,
            imageUrlBuilder: ImageUrlBuilder
        ): ListDelegatePagerAdapter<*> {
            // Throws a NullPointerException if the module's method returns null.
            return Preconditions.checkNotNullFromProvides(
                module.provideAdapter(presenter, imageUrlBuilder)
            )
        }
    }
}
