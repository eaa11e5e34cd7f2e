/*
 * Dagger subcomponent that injects a GalleryScreenActivity using GalleryScreenModule.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [GalleryScreenModule::class])
interface GalleryScreenComponent : ActivityComponent<GalleryScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder {
        /**
         * Must be called before build(), because GalleryScreenModule has constructor arguments and
         * Dagger cannot create it on its own.
         */
        fun activityModule(module: GalleryScreenModule): Builder

        override fun build(): GalleryScreenComponent
    }
}
