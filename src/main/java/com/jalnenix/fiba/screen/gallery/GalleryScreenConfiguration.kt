/*
 * Parcelable arguments for the gallery screen, a gallery id and an image index, which it writes as
 * URI path segments under its authority.
 */
package com.jalnenix.fiba.screen.gallery

import android.net.Uri
import android.os.Parcelable

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryScreenConfiguration(val galleryId: String, val currentImageIndex: Int) : FibaConfiguration, Parcelable {

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        // The index is written plus one, so index 0 becomes path segment 1.
        return builder.appendPath(galleryId).appendPath((currentImageIndex + 1).toString())
    }

    override val authority: String
        get() = "photogallery"
}
