package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A static page read from the app's assets: title, optional picture and an HTML body.
 */
@Parcelize
data class StaticContent(
    @Json(name = "title") val title: String,
    @Json(name = "picture") val picture: ImageResource?,
    @Json(name = "body") val body: String
) : Parcelable
