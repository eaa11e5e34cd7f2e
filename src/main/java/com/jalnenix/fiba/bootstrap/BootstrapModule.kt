/*
 * Supplies the loaded Bootstrap and objects derived from it to the bootstrap-scoped graph: a
 * Cloudinary client built from the bootstrap's Cloudinary url, an image URL builder map, the web
 * auth config, and Firebase analytics with its tracker. Scoped providers yield one instance per
 * component. providesBootstrap and providesLbtvWebAuth are unscoped and read the field on each
 * call.
 */
package com.jalnenix.fiba.bootstrap

import android.content.Context
import com.cloudinary.Cloudinary
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.common.image.ImageUrlBuildersMap
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker
import com.jalnenix.fiba.image.CloudinaryImageUrlBuilder
import com.jalnenix.fiba.image.GenericImageUrlBuilder
import dagger.Module
import dagger.Provides
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.ImageGeneric
import io.swagger.client.model.ImageGenericSized
import io.swagger.client.model.ImageResource
import io.swagger.client.model.LbtvWebAuthConfig

@Module
class BootstrapModule(@JvmField val bootstrap: Bootstrap) {

    /**
     * One client per component, which provideImageUrlBuilder receives as its parameter.
     */
    @Provides
    @BootstrapScope
    fun provideCloudinary(): Cloudinary = Cloudinary(bootstrap.cloudinary.url)

    @Provides
    fun providesBootstrap(): Bootstrap = bootstrap

    @Provides
    fun providesLbtvWebAuth(): LbtvWebAuthConfig = bootstrap.lbtvWebAuth

    @Provides
    @BootstrapScope
    fun provideImageUrlBuilder(cloudinary: Cloudinary): ImageUrlBuilder {
        val builder = CloudinaryImageUrlBuilder(cloudinary)
        val genericBuilder = GenericImageUrlBuilder()
        // Generic, sized and resource images are built with GenericImageUrlBuilder
        return ImageUrlBuildersMap().apply {
            put(ImageCloudinary::class.java, builder)
            put(ImageGeneric::class.java, genericBuilder)
            put(ImageGenericSized::class.java, genericBuilder)
            put(ImageResource::class.java, genericBuilder)
        }
    }

    /**
     * Binds the analytics interface to the Firebase implementation obtained from the graph.
     */
    @Provides
    @BootstrapScope
    fun providesTracker(tracker: FirebaseAnalyticsTracker): FibaAnalyticsTracker = tracker

    /**
     * The Context comes from elsewhere in the graph, not from the bootstrap.
     */
    @Provides
    @BootstrapScope
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }
}
