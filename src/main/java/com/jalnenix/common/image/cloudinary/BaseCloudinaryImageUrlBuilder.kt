package com.jalnenix.common.image.cloudinary

import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.jalnenix.common.image.ConfigurableImageUrlBuilder

import java.lang.reflect.Method

/**
 * Builds Cloudinary URLs for models of [modelClass]: the model's public id, scaled to the view's
 * size with the config's Transformation (crop mode, gravity, border...) applied in the same step.
 * Subclasses decide the config in createConfig.
 */
abstract class BaseCloudinaryImageUrlBuilder<T : Any>(
    private val cloudinary: Cloudinary,
    private val modelClass: Class<T>
) : ConfigurableImageUrlBuilder {

    // The model's `publicId` property, looked up once on first use.
    private val publicIdGetter: Method by lazy {
        try {
            modelClass.getMethod("getPublicId")
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("$modelClass has no publicId; override getPublicId", e)
        }
    }

    /**
     * The model may come bare or inside an ImageModelWithConfig; a config that is not a
     * Transformation is ignored. A size of 0 leaves that side out of the URL. Throws
     * ClassCastException for a model that is not a [modelClass].
     */
    override fun buildUrl(imageModel: Any, width: Int, height: Int): String {
        val withConfig = imageModel as? ConfigurableImageUrlBuilder.ImageModelWithConfig
        val model = modelClass.cast(withConfig?.model ?: imageModel)
        // A copy, so the view's config is never changed by the size
        val transformation = (withConfig?.config as? Transformation)
            ?.let { Transformation(it) }
            ?: Transformation()
        if (width > 0) {
            transformation.width(width)
        }
        if (height > 0) {
            transformation.height(height)
        }
        return cloudinary.url().transformation(transformation).generate(getPublicId(model))
    }

    override fun isSizeNecessary(imageModel: Any): Boolean = true

    /**
     * Reads the model's `publicId` property (a Kotlin `val publicId` or a Java `getPublicId()`).
     * Models without one need a subclass that overrides this.
     */
    protected open fun getPublicId(model: T): String = publicIdGetter.invoke(model) as String
}
