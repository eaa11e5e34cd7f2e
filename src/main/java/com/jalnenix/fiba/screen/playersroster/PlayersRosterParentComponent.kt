package com.jalnenix.fiba.screen.playersroster

/**
 * A screen whose tabs include a players roster.
 */
interface PlayersRosterParentComponent {
    fun getPlayersRosterComponent(module: PlayersRosterModule): PlayersRosterComponent
}
