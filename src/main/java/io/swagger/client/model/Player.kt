package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A player as listed in a game or a roster. shirtNumber is text, e.g. "7" or "00".
 */
@Parcelize
data class Player(
    @Json(name = "id") val id: Long,
    @Json(name = "first-name") val firstName: String,
    @Json(name = "last-name") val lastName: String,
    @Json(name = "shirt-number") val shirtNumber: String?,
    @Json(name = "position") val position: PlayerPosition?,
    @Json(name = "height") val height: PlayerHeight?,
    @Json(name = "head-shot") val headShot: ImageCloudinary?
) : Parcelable
