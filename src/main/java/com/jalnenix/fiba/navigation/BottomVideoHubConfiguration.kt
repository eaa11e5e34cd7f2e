/*
 * Supplies the fixed authority videohub, the same value VideoHubConfiguration returns.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class BottomVideoHubConfiguration : FibaConfiguration {

    override val authority: String
        get() = "videohub"
}
