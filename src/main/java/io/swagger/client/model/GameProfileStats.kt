package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Team statistics of one game, with the score by period when known.
 */
@Parcelize
data class GameProfileStats(
    @Json(name = "scores") val scores: ScoreProgression?,
    @Json(name = "home-stats") val homeStats: TeamGameStats,
    @Json(name = "away-stats") val awayStats: TeamGameStats
) : Parcelable
