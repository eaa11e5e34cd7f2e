package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An image given by its full link.
 */
@Parcelize
data class ImageGeneric(
    @Json(name = "link") val link: String
) : Parcelable
