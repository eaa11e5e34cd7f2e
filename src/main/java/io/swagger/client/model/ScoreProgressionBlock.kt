package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Up to four periods' scores, with each side's total for the game.
 */
@Parcelize
data class ScoreProgressionBlock(
    @Json(name = "scores") val scores: List<ScoreProgressionBlockScores>,
    @Json(name = "home-total") val homeTotal: Int?,
    @Json(name = "away-total") val awayTotal: Int?
) : Parcelable
