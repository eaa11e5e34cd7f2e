package io.swagger.client.model

import android.os.Parcelable
import java.util.Date

/**
 * Fields shared by every game. The JSON "game-type" value picks the class: PreGame, LiveGame or
 * PostGame.
 */
interface Game : Parcelable {
    val gameType: String
    val id: String
    val date: Date
    val phase: EventPhase
    val roundName: String
    val group: String
    val isGroupRoundGame: Boolean
    val venue: Venue?
}
