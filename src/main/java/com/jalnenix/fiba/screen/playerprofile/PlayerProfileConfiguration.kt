/*
 * Holds the player id and optional tab filter that open the profile screen, both as a Uri path
 * under the "playerprofile" authority and as a Parcelable.
 */
package com.jalnenix.fiba.screen.playerprofile

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter

data class PlayerProfileConfiguration(
    val playerId: String, val selectedFilter: PlayerFilter? = null
) : FibaConfiguration,
    Parcelable {
    override val authority: String = "playerprofile"

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        // Only playerId goes into the Uri; selectedFilter is not written there.
        return builder.path(playerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id, then a 0 or 1 presence flag, then the filter's enum name only when the flag
     * is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playerId)
        if (selectedFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(selectedFilter.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerProfileConfiguration> = object :
            Parcelable.Creator<PlayerProfileConfiguration> {
            override fun createFromParcel(source: Parcel): PlayerProfileConfiguration {
                // Reads in the order writeToParcel writes; the stored name must match a
                // PlayerFilter constant for valueOf to succeed.
                return PlayerProfileConfiguration(
                    source.readString()!!,
                    source.readInt().takeIf { it != 0 }?.let { PlayerFilter.valueOf(source.readString()!!) })
            }

            override fun newArray(size: Int): Array<PlayerProfileConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
