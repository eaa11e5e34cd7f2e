/*
 * Configuration whose authority is always the fixed string moremenu.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class MenuConfiguration : FibaConfiguration {

    override val authority: String
        get() = "moremenu"
}
