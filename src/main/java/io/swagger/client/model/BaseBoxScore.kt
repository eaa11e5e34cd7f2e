package io.swagger.client.model

import android.os.Parcelable

/**
 * Statistics shared by the team total (BoxScore) and a player's line (PlayerBoxScore). Any of
 * them may be missing.
 */
interface BaseBoxScore : Parcelable {
    val totalPoints: Int?
    val rebounds: ReboundsStats?
    val assists: Int?
    val steals: Int?
    val blockedShots: Int?
    val personalFouls: Int?
    val turnovers: Int?
    val fieldGoals2Points: ShootingStats?
    val fieldGoals3Points: ShootingStats?
    val freeThrows: ShootingStats?
}
