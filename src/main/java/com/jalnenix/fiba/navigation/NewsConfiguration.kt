/*
 * Configuration whose authority is always the fixed string news.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class NewsConfiguration : FibaConfiguration {

    override val authority: String
        get() = "news"
}
