package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Score by period: one block for the four quarters, and one block per group of overtimes.
 */
@Parcelize
data class ScoreProgression(
    @Json(name = "quarters") val quarters: ScoreProgressionBlock,
    @Json(name = "overtimes") val overtimes: List<ScoreProgressionBlock>
) : Parcelable
