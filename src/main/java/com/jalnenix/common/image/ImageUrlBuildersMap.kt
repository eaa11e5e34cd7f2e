package com.jalnenix.common.image

import android.content.Context
import android.util.AttributeSet

import java.util.IdentityHashMap

/**
 * Hands each model to the builder put for its class; a model of a subclass falls back to the
 * builder of a registered superclass or interface.
 */
class ImageUrlBuildersMap : ConfigurableImageUrlBuilder {

    private val builders = LinkedHashMap<Class<*>, ImageUrlBuilder>()

    /**
     * A second put for the same class replaces the first builder.
     */
    fun put(modelClass: Class<*>, builder: ImageUrlBuilder) {
        builders[modelClass] = builder
    }

    override fun buildUrl(imageModel: Any, width: Int, height: Int): String {
        val builder = builderFor(imageModel)
        return builder.buildUrl(modelFor(builder, imageModel), width, height)
    }

    override fun isSizeNecessary(imageModel: Any): Boolean {
        val builder = builderFor(imageModel)
        return builder.isSizeNecessary(modelFor(builder, imageModel))
    }

    /**
     * The model class is not known yet, so every configurable builder makes its config; a
     * builder put for several classes makes it once. Null when none of them gives a config.
     */
    override fun createConfig(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Any? {
        val configs = IdentityHashMap<ImageUrlBuilder, Any>()
        builders.values.forEach { builder ->
            if (builder is ConfigurableImageUrlBuilder && !configs.containsKey(builder)) {
                builder.createConfig(context, attrs, defStyleAttr)?.let { configs[builder] = it }
            }
        }
        return configs.takeIf { it.isNotEmpty() }?.let { Configs(it) }
    }

    /**
     * Throws IllegalArgumentException when no builder was put for the model's class.
     */
    private fun builderFor(imageModel: Any): ImageUrlBuilder {
        val model = (imageModel as? ConfigurableImageUrlBuilder.ImageModelWithConfig)?.model ?: imageModel
        return builders[model.javaClass]
            ?: builders.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalArgumentException("No ImageUrlBuilder for ${model.javaClass}")
    }

    /**
     * The chosen builder gets its own config, or the bare model when it has none, so builders
     * that know nothing of configs never see a wrapped model.
     */
    private fun modelFor(builder: ImageUrlBuilder, imageModel: Any): Any {
        val withConfig = imageModel as? ConfigurableImageUrlBuilder.ImageModelWithConfig ?: return imageModel
        val config = (withConfig.config as? Configs)?.byBuilder?.get(builder)
        return config?.let { ConfigurableImageUrlBuilder.ImageModelWithConfig(withConfig.model, it) }
            ?: withConfig.model
    }

    private class Configs(val byBuilder: Map<ImageUrlBuilder, Any>)
}
