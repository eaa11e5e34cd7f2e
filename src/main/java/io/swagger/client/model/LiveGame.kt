package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Model of a game in progress: the shared Game fields, both sides with their current score, and
 * the clock (quarter, time, and whether play is on a break).
 */
@Parcelize
data class LiveGame(
    @Json(name = "game-type") override val gameType: String,
    @Json(name = "id") override val id: String,
    @Json(name = "date") override val date: Date,
    @Json(name = "phase") override val phase: EventPhase,
    @Json(name = "round-name") override val roundName: String,
    @Json(name = "group") override val group: String,
    @Json(name = "is-group-round-game") override val isGroupRoundGame: Boolean,
    @Json(name = "venue") override val venue: Venue?,
    @Json(name = "home") val home: GameTeamInfo,
    @Json(name = "away") val away: GameTeamInfo,
    @Json(name = "quarter") val quarter: String,
    @Json(name = "on-break") val onBreak: Boolean,
    @Json(name = "time") val time: String
) : Game, Parcelable
