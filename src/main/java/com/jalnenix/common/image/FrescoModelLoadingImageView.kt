package com.jalnenix.common.image

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco view that loads image models: [imageModelLoadingManager] turns a model into a URL
 * with its ImageUrlBuilder, at the size the view is laid out with.
 */
open class FrescoModelLoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    companion object {

        /**
         * The builder every view starts with; the app sets it once its builders are known,
         * before the first view is inflated.
         */
        @JvmStatic
        var defaultImageUrlBuilder: ImageUrlBuilder? = null
    }

    val imageModelLoadingManager = ImageModelLoadingManager(context, attrs, defStyleAttr)

    inner class ImageModelLoadingManager internal constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {

        /**
         * Replacing the builder keeps the config made from the XML attributes by the builder
         * the view started with.
         */
        var imageUrlBuilder: ImageUrlBuilder? = defaultImageUrlBuilder

        // Made from the attributes now, since they can't be read after inflation
        private val config: Any? = (imageUrlBuilder as? ConfigurableImageUrlBuilder)
            ?.createConfig(context, attrs, defStyleAttr)

        // The model waiting for the view's layout; only the latest one is loaded
        private var pendingModel: Any? = null

        init {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    val model = pendingModel ?: return
                    if (width > 0 && height > 0) {
                        pendingModel = null
                        show(model)
                    }
                }
            })
        }

        /**
         * Null clears the image. When the builder needs the size and the view has none yet, or
         * a new layout is coming, the image is cleared and the URL is built after that layout.
         * Throws IllegalStateException when neither the view nor defaultImageUrlBuilder has a
         * builder.
         */
        fun load(imageModel: Any?) {
            pendingModel = null
            if (imageModel == null) {
                setImageURI(null as String?)
                return
            }
            val model = config?.let { ConfigurableImageUrlBuilder.ImageModelWithConfig(imageModel, it) }
                ?: imageModel
            if (builder().isSizeNecessary(model) && (width == 0 || height == 0 || isLayoutRequested)) {
                setImageURI(null as String?)
                pendingModel = model
            } else {
                show(model)
            }
        }

        private fun show(model: Any) {
            setImageURI(builder().buildUrl(model, width, height))
        }

        private fun builder(): ImageUrlBuilder = imageUrlBuilder ?: defaultImageUrlBuilder
            ?: throw IllegalStateException("No ImageUrlBuilder: set FrescoModelLoadingImageView.defaultImageUrlBuilder")
    }
}
