/*
 * Configuration whose authority is always the fixed string licenses.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class LicensesConfiguration : FibaConfiguration {

    override val authority: String
        get() = "licenses"
}
