/*
 * Wraps a Team with a flag for whether the user marked it favorite, so both can travel through a
 * Parcel. writeToParcel and createFromParcel must keep the same order: the team first, then the
 * flag as an int.
 */
package com.jalnenix.fiba.screen.teams

import android.os.Parcel
import android.os.Parcelable

import io.swagger.client.model.Team

data class FavorableTeam(val team: Team, val favorite: Boolean): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavorableTeam> = object : Parcelable.Creator<FavorableTeam> {
            override fun createFromParcel(parcel: Parcel): FavorableTeam {
                return FavorableTeam(
                    parcel.readParcelable(FavorableTeam::class.java.classLoader),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FavorableTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(team, flags)
        parcel.writeInt(if (favorite) 1 else 0)
    }
}
