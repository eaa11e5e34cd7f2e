/*
 * Callback contract through which the image loader reports the lifecycle and result of a load.
 */
package com.jalnenix.common.image.zoom

import java.io.File

interface ImageLoaderWithCallback {

    interface Callback {

        fun onStart()
        fun onProgress(progress: Float)
        fun onFinish()
        fun onFail(error: Throwable)
        fun onLoadedTo(image: File)
    }
}
