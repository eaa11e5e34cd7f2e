package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A photo gallery as listed in feeds; its photos come with GalleryProfile.
 */
@Parcelize
data class Gallery(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "date") val date: Date,
    @Json(name = "thumbnail") val thumbnail: ImageCloudinary
) : MediaItem, Parcelable
