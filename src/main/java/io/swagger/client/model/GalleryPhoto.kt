package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One photo of a gallery. A photo without shareLink can't be shared.
 */
@Parcelize
data class GalleryPhoto(
    @Json(name = "picture") val picture: ImageCloudinary,
    @Json(name = "caption") val caption: String?,
    @Json(name = "share-link") val shareLink: String?
) : Parcelable
