/*
 * Turns generic, sized and resource image models into URLs, and any other model type throws
 * IllegalArgumentException.
 */
package com.jalnenix.fiba.image

import android.net.Uri

import com.jalnenix.common.image.ImageUrlBuilder

import io.swagger.client.model.ImageGeneric
import io.swagger.client.model.ImageGenericSized
import io.swagger.client.model.ImageResource

class GenericImageUrlBuilder : ImageUrlBuilder {
    /**
     * Width and height are ignored. For example, an ImageResource named logo.png becomes
     * asset:/staticpages/image/logo.png, with the name encoded as one path segment.
     */
    override fun buildUrl(
        imageModel: Any,
        width: Int,
        height: Int
    ): String = when (imageModel) {
        is ImageGeneric -> imageModel.link
        is ImageGenericSized -> imageModel.picture.link
        is ImageResource -> Uri.Builder()
            .scheme("asset")
            .appendPath("staticpages")
            .appendPath("image")
            .appendPath(imageModel.name)
            .build()
            .toString()
        else -> throw IllegalArgumentException("Image type is not supported: ${imageModel.javaClass}")
    }

    /**
     * No model type here needs a size for its URL.
     */
    override fun isSizeNecessary(imageModel: Any): Boolean = false
}
