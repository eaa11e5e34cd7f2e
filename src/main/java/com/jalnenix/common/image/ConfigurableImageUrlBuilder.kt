package com.jalnenix.common.image

import android.content.Context
import android.util.AttributeSet

/**
 * An ImageUrlBuilder that a view can configure from its XML attributes.
 */
interface ConfigurableImageUrlBuilder : ImageUrlBuilder {

    /**
     * Called once from the view's constructor, while its attributes can still be read. The
     * result goes back to [buildUrl] inside an [ImageModelWithConfig]; null means no config, and
     * then the bare model is passed.
     */
    fun createConfig(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Any?

    /**
     * The model to load, with the config the view's builder created for it.
     */
    data class ImageModelWithConfig(val model: Any, val config: Any)
}
