/*
 * Configuration whose authority is always the fixed string players.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class PlayersConfiguration :FibaConfiguration {

    override val authority: String
        get() = "players"
}
