/*
 * Parcelable box score screen state: the selected team plus which score and total rows are
 * expanded.
 */
package com.jalnenix.fiba.screen.boxscore

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BoxScoreConfiguration(
    val selectedTeam: String? = null,
    val scoresExpanded: List<Long> = emptyList(),
    val totalsExpanded: List<String> = emptyList()
) : Parcelable
