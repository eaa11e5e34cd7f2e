package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A LiveBasketball.TV video: a live stream when isLive is true, otherwise on demand.
 */
@Parcelize
data class LbtvVideo(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "date") val date: Date,
    @Json(name = "thumbnail") val thumbnail: ImageCloudinary,
    @Json(name = "is-live") val isLive: Boolean
) : MediaItem, Parcelable
