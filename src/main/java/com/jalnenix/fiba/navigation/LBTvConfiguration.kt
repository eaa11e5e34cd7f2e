/*
 * FibaConfiguration whose authority is fixed to the string "lbtv.list".
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

class LBTvConfiguration : FibaConfiguration {
    override val authority: String = "lbtv.list"
}
