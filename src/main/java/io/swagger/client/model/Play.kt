package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One play-by-play event. time is the game clock as text; score is the score after the play, when
 * it changed.
 */
@Parcelize
data class Play(
    @Json(name = "id") val id: Long,
    @Json(name = "period") val period: PlayPeriod?,
    @Json(name = "time") val time: String,
    @Json(name = "team") val team: Team,
    @Json(name = "score") val score: PlayScore?,
    @Json(name = "is-home-team-action") val isHomeTeamAction: Boolean,
    @Json(name = "player") val player: Player?,
    @Json(name = "description") val description: String
) : Parcelable
