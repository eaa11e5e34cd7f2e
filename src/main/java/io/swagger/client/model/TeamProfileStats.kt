package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A team's per-game averages in event eventName of season. The shooting values are fractions
 * (0.5 is 50 %).
 */
@Parcelize
data class TeamProfileStats(
    @Json(name = "event-name") val eventName: String,
    @Json(name = "season") val season: Int,
    @Json(name = "points") val points: BigDecimal?,
    @Json(name = "rebounds") val rebounds: BigDecimal?,
    @Json(name = "assists") val assists: BigDecimal?,
    @Json(name = "free-throws") val freeThrows: BigDecimal?,
    @Json(name = "offensive-rebounds") val offensiveRebounds: BigDecimal?,
    @Json(name = "defensive-rebounds") val defensiveRebounds: BigDecimal?,
    @Json(name = "field-goals") val fieldGoals: BigDecimal?,
    @Json(name = "field-goals-2-points") val fieldGoals2Points: BigDecimal?,
    @Json(name = "field-goals-3-points") val fieldGoals3Points: BigDecimal?,
    @Json(name = "turnovers") val turnovers: BigDecimal?,
    @Json(name = "steals") val steals: BigDecimal?,
    @Json(name = "blocked-shots") val blockedShots: BigDecimal?,
    @Json(name = "personal-fouls") val personalFouls: BigDecimal?,
    @Json(name = "efficiency") val efficiency: BigDecimal?,
    @Json(name = "plus-minus") val plusMinus: BigDecimal?
) : Parcelable
