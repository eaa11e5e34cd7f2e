/*
 * Supplies the fixed authority videohub, shared with BottomVideoHubConfiguration.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class VideoHubConfiguration : FibaConfiguration {

    override val authority: String
        get() = "videohub"
}
