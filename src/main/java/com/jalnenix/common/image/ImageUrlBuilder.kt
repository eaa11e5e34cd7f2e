package com.jalnenix.common.image

/**
 * Turns an image model into the URL to load for a view of the given size.
 */
interface ImageUrlBuilder {

    /**
     * Width and height are the view's size in pixels; they are 0 when the view has not been
     * laid out and [isSizeNecessary] gave false.
     */
    fun buildUrl(imageModel: Any, width: Int, height: Int): String

    /**
     * True when the URL depends on the view's size, so loading has to wait for its layout.
     */
    fun isSizeNecessary(imageModel: Any): Boolean
}
