package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A player in the tournament-wide player list, with the team the player plays for.
 */
@Parcelize
data class TeamPlayer(
    @Json(name = "id") val id: Long,
    @Json(name = "first-name") val firstName: String,
    @Json(name = "last-name") val lastName: String,
    @Json(name = "head-shot") val headShot: ImageCloudinary?,
    @Json(name = "team") val team: Team
) : Parcelable
