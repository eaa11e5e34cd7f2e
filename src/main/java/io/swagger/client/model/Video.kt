package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A YouTube video, played by youtubeId.
 */
@Parcelize
data class Video(
    @Json(name = "id") val id: String,
    @Json(name = "youtube-id") val youtubeId: String,
    @Json(name = "title") val title: String,
    @Json(name = "date") val date: Date,
    @Json(name = "thumbnail") val thumbnail: ImageCloudinary
) : MediaItem, Parcelable
