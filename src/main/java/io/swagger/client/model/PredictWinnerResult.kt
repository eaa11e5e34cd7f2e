package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Share of the votes for each side, in percent (for example 70 and 30).
 */
@Parcelize
data class PredictWinnerResult(
    @Json(name = "home") val home: BigDecimal,
    @Json(name = "away") val away: BigDecimal
) : Parcelable
