package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Points of each side in one period; index is the period's number (quarter 1 to 4, or overtime 1,
 * 2, ...).
 */
@Parcelize
data class ScoreProgressionBlockScores(
    @Json(name = "index") val index: Int,
    @Json(name = "home-value") val homeValue: Int?,
    @Json(name = "away-value") val awayValue: Int?
) : Parcelable
