package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A whole gallery: its feed entry and its photos in display order.
 */
@Parcelize
data class GalleryProfile(
    @Json(name = "meta") val meta: Gallery,
    @Json(name = "photos") val photos: MutableList<GalleryPhoto>
) : Parcelable
