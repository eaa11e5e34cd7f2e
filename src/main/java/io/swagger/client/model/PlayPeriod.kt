package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A period of the game: quarter 1 to 4, or overtime 1, 2, ...
 */
@Parcelize
data class PlayPeriod(
    @Json(name = "type") val type: PeriodType,
    @Json(name = "index") val index: Int
) : Parcelable
