/*
 * Builds Cloudinary image URLs for ImageCloudinary models, and the base class produces the URL
 * itself. createConfig turns a view's styled attributes into a Transformation. buildUrl reads such
 * a Transformation back from a model that carries a config and uses it to decide the requested
 * size. The border that createConfig adds for a background colour is what buildUrl detects in the
 * generated transformation string.
 */
package com.jalnenix.fiba.image

import android.content.Context
import android.util.AttributeSet

import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.jalnenix.common.image.ConfigurableImageUrlBuilder
import com.jalnenix.common.image.R
import com.jalnenix.common.image.cloudinary.BaseCloudinaryImageUrlBuilder
import com.jalnenix.common.image.cloudinary.CloudinaryCropMode
import com.jalnenix.common.image.cloudinary.CloudinaryGravity

import io.swagger.client.model.ImageCloudinary

import timber.log.Timber

class CloudinaryImageUrlBuilder(cloudinary: Cloudinary) :
    BaseCloudinaryImageUrlBuilder<ImageCloudinary>(cloudinary, ImageCloudinary::class.java) {

    override fun buildUrl(
        imageModel: Any,
        width: Int,
        height: Int
    ): String {
        val transformation =
            (imageModel as? ConfigurableImageUrlBuilder.ImageModelWithConfig)?.config as? Transformation
        // A null config or one that is not a Transformation counts as no border. The check matches
        // the 1px_solid_rgb text that createConfig builds.
        val hasBorder = transformation?.generate()?.contains("px_solid_rgb")?.equals(true) ?: false
        // A 1px border on each side enlarges the image, so request it 2px smaller
        val url = if (hasBorder) {
            // For example, a 100 by 80 request becomes 98 by 78.
            super.buildUrl(imageModel, width - 2, height - 2)
        } else {
            super.buildUrl(imageModel, width, height)
        }
        Timber.d("Image url: $url")
        return url
    }

    override fun createConfig(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Any? {
        var transformation = attrs?.let { attributeSet ->
            val a = context.obtainStyledAttributes(
                attributeSet, R.styleable.CloudinaryUrlBuilder, defStyleAttr,
                R.style.BaseFrescoLoadingImageViewStyle
            )
            // -1 marks an unset attribute, and a set value is used as an index into the matching
            // enum.
            val cloudinaryCropMode = a.getInt(R.styleable.CloudinaryUrlBuilder_cloudinaryCropMode, -1)
            val cloudinaryFocalPoint = a.getInt(R.styleable.CloudinaryUrlBuilder_cloudinaryFocalPoint, -1)
            a.recycle()
            // The Transformation is kept only if at least one of the two attributes is set;
            // otherwise this yields null rather than an empty Transformation.
            Transformation().apply {
                if (cloudinaryCropMode >= 0) {
                    crop(CloudinaryCropMode.values()[cloudinaryCropMode].cropMode)
                }
                if (cloudinaryFocalPoint >= 0) {
                    gravity(CloudinaryGravity.values()[cloudinaryFocalPoint].focalPoint)
                }
            }.takeIf { cloudinaryCropMode >= 0 || cloudinaryFocalPoint >= 0 }
        }

        val ts = context.obtainStyledAttributes(attrs, com.jalnenix.fiba.R.styleable.Cloudinary, defStyleAttr, 0)

        ts?.let {
            // A colour of 0 counts as unset, so fully transparent black cannot be chosen.
            val color: Int? = it.getColor(com.jalnenix.fiba.R.styleable.Cloudinary_cloudinaryBackgroundColor, 0)
                .takeIf { color -> color != 0 }
            ts.recycle()

            // A set background colour replaces the config with a fitted image and a 1px border
            color?.let {
                // The hex string includes alpha, so opaque red 0xFFFF0000 becomes the border
                // 1px_solid_rgb:ffff0000.
                val hex = Integer.toHexString(it)
                val hexColor: String = "#$hex"

                transformation = Transformation().apply {
                    crop(CloudinaryCropMode.FIT.cropMode)
                    border(
                        "1px_solid_" + hexColor.replaceFirst("^#".toRegex(), "rgb:")
                    )
                }
            }
        }

        return transformation
    }
}
