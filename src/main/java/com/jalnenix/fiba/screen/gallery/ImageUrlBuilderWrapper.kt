/*
 * Adapts an ImageUrlBuilder for gallery images: it squares the requested size, passes size checks
 * straight through, and passes configuration creation on only when the wrapped builder supports
 * it.
 */
package com.jalnenix.fiba.screen.gallery

import android.content.Context
import android.util.AttributeSet

import com.jalnenix.common.image.ConfigurableImageUrlBuilder
import com.jalnenix.common.image.ImageUrlBuilder

import kotlin.math.max

/**
 * Requests square images sized to the bigger of the requested dimensions.
 */
internal class ImageUrlBuilderWrapper(private val imageUrlBuilder: ImageUrlBuilder) : ConfigurableImageUrlBuilder {

    override fun buildUrl(imageModel: Any, width: Int, height: Int): String {
        // A request for 300 by 200 becomes 300 by 300.
        val biggerSize = max(width, height)
        return imageUrlBuilder.buildUrl(imageModel, biggerSize, biggerSize)
    }

    override fun isSizeNecessary(imageModel: Any): Boolean {
        return imageUrlBuilder.isSizeNecessary(imageModel)
    }

    override fun createConfig(context: Context, attrs: AttributeSet?, defStyle: Int): Any? {
        // If the wrapped builder is not configurable, this returns null.
        return (imageUrlBuilder as? ConfigurableImageUrlBuilder)?.createConfig(context, attrs, defStyle)
    }
}
