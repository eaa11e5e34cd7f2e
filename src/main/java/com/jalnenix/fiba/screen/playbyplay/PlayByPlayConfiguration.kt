/*
 * Carries the selected quarter for the play-by-play screen through a Parcel so it survives being
 * passed between Android components.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.os.Parcel
import android.os.Parcelable

data class PlayByPlayConfiguration(
    @JvmField
    val selectedQuarter: String?
) : Parcelable {
    /**
     * The value read here must be in the same position that writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedQuarter)
    }

    override fun describeContents(): Int {
        // Returns zero because the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayByPlayConfiguration> {
        override fun createFromParcel(parcel: Parcel): PlayByPlayConfiguration {
            return PlayByPlayConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<PlayByPlayConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
