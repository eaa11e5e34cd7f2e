/*
 * Parcelable configuration for the video screen: the video id and whether the stream is live.
 * applyParams writes both into a URI in the shape that LBTVVideoScreenActivity parses back: an
 * encoded path segment and an isLive query parameter. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class LBTVVideoScreenConfiguration(
    override val videoId: String,
    override val isLive: Boolean
) : LBTVVideoScreenContract.Configuration {

    override val authority: String
        get() = "lbtv"

    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
            .appendEncodedPath(videoId)
            .appendQueryParameter("isLive", isLive.toString())

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeInt(if (isLive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LBTVVideoScreenConfiguration> {

        override fun createFromParcel(parcel: Parcel): LBTVVideoScreenConfiguration {
            return LBTVVideoScreenConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<LBTVVideoScreenConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
