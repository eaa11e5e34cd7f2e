/*
 * Bundles the video id and key that VideoActivity hands to VideoPlayerFragment through the
 * fragment arguments, parcelled as two strings.
 */
package com.jalnenix.fiba.screen.video

import android.os.Parcel
import android.os.Parcelable

data class VideoFragmentArgs(val id: String, val key: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFragmentArgs> = object : Parcelable.Creator<VideoFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): VideoFragmentArgs {
                // Reads id and then key, in the order writeToParcel writes them; changing the
                // order on only one side would swap the two values.
                return VideoFragmentArgs(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoFragmentArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
    }
}
