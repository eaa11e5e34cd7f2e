/*
 * Configuration whose authority is always the fixed string teams.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class TeamsAuthorityConfiguration: FibaConfiguration {

    override val authority: String
        get() = "teams"
}
