package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One team's box score: players on court, on the bench and the rest of the roster, plus the team
 * total.
 */
@Parcelize
data class TeamBoxScores(
    @Json(name = "team") val team: Team,
    @Json(name = "court") val court: List<PlayerBoxScore>,
    @Json(name = "bench") val bench: List<PlayerBoxScore>,
    @Json(name = "roster") val roster: List<PlayerBoxScore>,
    @Json(name = "total") val total: BoxScore
) : Parcelable
