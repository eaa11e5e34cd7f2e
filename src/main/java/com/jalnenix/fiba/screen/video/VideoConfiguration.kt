/*
 * Carries the id of the video to show and parcels it as a single string. When the screen's URI is
 * built under the "video" authority, it adds the id as an encoded path segment.
 */
package com.jalnenix.fiba.screen.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VideoConfiguration(override val videoId: String)
    : VideoContract.Configuration {

    override val authority: String
        get() = "video"

    override val uri: Uri
        get() = super.uri

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder.appendEncodedPath(videoId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConfiguration> = object : Parcelable.Creator<VideoConfiguration> {
            override fun createFromParcel(parcel: Parcel): VideoConfiguration {
                // Reads back the one string written by writeToParcel; the two methods must keep
                // the same field count and order.
                return VideoConfiguration(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
    }
}
