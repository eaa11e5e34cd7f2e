package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A player's page: the player, the national team, birth date, related media and tournament
 * statistics.
 */
@Parcelize
data class PlayerProfile(
    @Json(name = "meta") val meta: Player,
    @Json(name = "team") val team: Team?,
    @Json(name = "birth-date") val birthDate: Date,
    @Json(name = "media") val media: List<MediaItem>,
    @Json(name = "stats") val stats: PlayerProfileStats?
) : Parcelable
