package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A player's box score line. minutesPlayed is text such as "23:41".
 */
@Parcelize
data class PlayerBoxScore(
    @Json(name = "player") val player: Player,
    @Json(name = "is-player-starter") val isPlayerStarter: Boolean,
    @Json(name = "minutes-played") val minutesPlayed: String?,
    @Json(name = "total-points") override val totalPoints: Int?,
    @Json(name = "rebounds") override val rebounds: ReboundsStats?,
    @Json(name = "assists") override val assists: Int?,
    @Json(name = "steals") override val steals: Int?,
    @Json(name = "blocked-shots") override val blockedShots: Int?,
    @Json(name = "personal-fouls") override val personalFouls: Int?,
    @Json(name = "turnovers") override val turnovers: Int?,
    @Json(name = "field-goals-2-points") override val fieldGoals2Points: ShootingStats?,
    @Json(name = "field-goals-3-points") override val fieldGoals3Points: ShootingStats?,
    @Json(name = "free-throws") override val freeThrows: ShootingStats?
) : BaseBoxScore, Parcelable
