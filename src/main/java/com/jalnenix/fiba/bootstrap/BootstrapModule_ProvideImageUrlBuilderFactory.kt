/*
 * Produces the ImageUrlBuilder on each get by taking a Cloudinary from its provider and passing it
 * to BootstrapModule.provideImageUrlBuilder; checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.jalnenix.fiba.bootstrap

import com.cloudinary.Cloudinary
import com.jalnenix.common.image.ImageUrlBuilder
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class BootstrapModule_ProvideImageUrlBuilderFactory(private val module: BootstrapModule, private val cloudinaryProvider: Provider<Cloudinary>) : Factory<ImageUrlBuilder> {
    override fun get(): ImageUrlBuilder {
        return Preconditions.checkNotNullFromProvides(
            module.provideImageUrlBuilder(
                cloudinaryProvider.get()
            )
        )
    }
}
