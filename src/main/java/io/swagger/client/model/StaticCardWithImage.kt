/*
 * A StaticHub card with title, description and picture, chosen when the JSON "type" is
 * "with-image".
 */
package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticCardWithImage(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "picture") val picture: ImageResource
) : StaticCard, Parcelable
