package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A linked image together with its size in pixels.
 */
@Parcelize
data class ImageGenericSized(
    @Json(name = "picture") val picture: ImageGeneric,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) : Parcelable
