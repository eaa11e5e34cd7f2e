package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Game information tab: voting results, ticket link, broadcasters, and each team's cumulated
 * statistics for the head-to-head.
 */
@Parcelize
data class GameDetails(
    @Json(name = "predict-winner") val predictWinner: PredictWinnerResult?,
    @Json(name = "buy-tickets-link") val buyTicketsLink: String?,
    @Json(name = "broadcasters") val broadcasters: List<GameDetailsBroadcasters>?,
    @Json(name = "home-team") val homeTeam: GameDetailsTeamStats?,
    @Json(name = "away-team") val awayTeam: GameDetailsTeamStats?
) : Parcelable
