package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A team's page: the team with its world ranking and win-loss record, its games, roster, related
 * media and tournament statistics.
 */
@Parcelize
data class TeamProfile(
    @Json(name = "meta") val meta: Team,
    @Json(name = "world-ranking") val worldRanking: Int?,
    @Json(name = "wins") val wins: Int,
    @Json(name = "losses") val losses: Int,
    @Json(name = "schedule") val schedule: List<Game>,
    @Json(name = "roster") val roster: List<Player>,
    @Json(name = "media") val media: List<MediaItem>,
    @Json(name = "stats") val stats: TeamProfileStats?
) : Parcelable
