package com.jalnenix.fiba.screen.gallery

import android.net.Uri

/**
 * Reads a photogallery link, <id>/<n> with n counted from 1, as GalleryScreenConfiguration writes
 * it: photogallery/g/3 opens gallery g at index 2. A missing or unreadable n opens the first
 * photo.
 */
object ConfigurationFactory : (Uri) -> GalleryScreenConfiguration {

    override fun invoke(uri: Uri): GalleryScreenConfiguration {
        val number = uri.pathSegments.getOrNull(1)?.toIntOrNull() ?: 1
        return GalleryScreenConfiguration(uri.pathSegments[0], (number - 1).coerceAtLeast(0))
    }
}
