package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One team's statistics in a game. The shooting values are fractions (0.5 is 50 %); timeLeading
 * is text such as "12:30".
 */
@Parcelize
data class TeamGameStats(
    @Json(name = "team") val team: Team,
    @Json(name = "points-leader") val pointsLeader: TeamLeader?,
    @Json(name = "rebounds-leader") val reboundsLeader: TeamLeader?,
    @Json(name = "assists-leader") val assistsLeader: TeamLeader?,
    @Json(name = "field-goals") val fieldGoals: BigDecimal?,
    @Json(name = "field-goals-3-points") val fieldGoals3Points: BigDecimal?,
    @Json(name = "free-throws") val freeThrows: BigDecimal?,
    @Json(name = "assists") val assists: Int?,
    @Json(name = "offensive-rebounds") val offensiveRebounds: Int?,
    @Json(name = "defensive-rebounds") val defensiveRebounds: Int?,
    @Json(name = "rebounds") val rebounds: Int?,
    @Json(name = "steals") val steals: Int?,
    @Json(name = "blocked-shots") val blockedShots: Int?,
    @Json(name = "turnovers") val turnovers: Int?,
    @Json(name = "personal-fouls") val personalFouls: Int?,
    @Json(name = "fast-break-points") val fastBreakPoints: Int?,
    @Json(name = "biggest-lead") val biggestLead: Int?,
    @Json(name = "points-in-the-paint") val pointsInThePaint: Int?,
    @Json(name = "points-from-the-bench") val pointsFromTheBench: Int?,
    @Json(name = "points-from-turnovers") val pointsFromTurnovers: Int?,
    @Json(name = "second-chance-points") val secondChancePoints: Int?,
    @Json(name = "biggest-scoring-run") val biggestScoringRun: Int?,
    @Json(name = "time-leading") val timeLeading: String?
) : Parcelable
