package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A team's statistics over season, as per-game averages; the percentages are fractions (0.5 is
 * 50 %).
 */
@Parcelize
data class GameDetailsTeamStats(
    @Json(name = "season") val season: Int,
    @Json(name = "points") val points: BigDecimal?,
    @Json(name = "rebounds") val rebounds: BigDecimal?,
    @Json(name = "assists") val assists: BigDecimal?,
    @Json(name = "field-goals-3-points-made") val fieldGoals3PointsMade: BigDecimal?,
    @Json(name = "field-goals-3-points-attempt") val fieldGoals3PointsAttempt: BigDecimal?,
    @Json(name = "field-goals-3-points") val fieldGoals3Points: BigDecimal?,
    @Json(name = "field-goals-2-points-made") val fieldGoals2PointsMade: BigDecimal?,
    @Json(name = "field-goals-2-points-attempt") val fieldGoals2PointsAttempt: BigDecimal?,
    @Json(name = "field-goals-2-points") val fieldGoals2Points: BigDecimal?
) : Parcelable
