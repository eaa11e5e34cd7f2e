package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An image bundled with the app under assets/staticpages/image, named by its file name.
 */
@Parcelize
data class ImageResource(
    @Json(name = "name") val name: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) : Parcelable
