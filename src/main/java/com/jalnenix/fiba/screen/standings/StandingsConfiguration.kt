/*
 * Parcelable state for the standings screen that holds the optional tab to select. The default
 * null means no tab is chosen, and authority is always "standings".
 */
package com.jalnenix.fiba.screen.standings

import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StandingsConfiguration(
    val selectedTab: StandingsTab? = null
) : FibaConfiguration, Parcelable {
    override val authority: String
        get() = "standings"
}
