/*
 * Holds the team profile screen's parameters and turns them into a URI path and a Parcel.
 * applyParams puts teamId in the path, which TeamProfileActivity reads back as the first path
 * segment. writeToParcel writes teamId, the filter's enum name and teamName in that order, and
 * createFromParcel must read them in the same order.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter

data class TeamProfileConfiguration(
    override val teamId: String,
    val selectedFilter: TeamFilter,
    val teamName: String?
) : TeamProfileContract.Configuration, Parcelable {

    override fun applyParams(builder: Uri.Builder): Uri.Builder =
        builder.path(teamId)

    override val authority: String
        get() = "teamprofile"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(selectedFilter.name)
        parcel.writeString(teamName)
    }

    companion object CREATOR : Parcelable.Creator<TeamProfileConfiguration> {
        /**
         * valueOf throws IllegalArgumentException if the stored name is not a TeamFilter constant,
         * and teamName is the only field that may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TeamProfileConfiguration {
            return TeamProfileConfiguration(
                teamId = parcel.readString()!!,
                selectedFilter = TeamFilter.valueOf(parcel.readString()!!),
                teamName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamProfileConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
