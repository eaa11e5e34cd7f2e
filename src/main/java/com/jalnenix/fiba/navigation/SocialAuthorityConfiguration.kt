/*
 * Configuration whose authority is always the fixed string social.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class SocialAuthorityConfiguration : FibaConfiguration {

    override val authority: String
        get() = "social"
}
