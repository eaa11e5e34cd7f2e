/*
 * Configuration whose authority is always the fixed string notifications.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class NotificationsConfiguration : FibaConfiguration {

    override val authority: String
        get() = "notifications"
}
