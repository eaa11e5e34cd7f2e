/*
 * Wraps the optional list of stream launchers from the JSON field "streamLauncher". In a Parcel it
 * is stored as a presence flag, a count, and then each launcher's own fields in turn, and
 * createFromParcel reads them back in the same order.
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVLaunchInfo(
        @Json(name = "streamLauncher") val streamLauncher: List<LBTVStreamLauncher>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The leading flag keeps a null list (flag 0) apart from an empty one (flag 1, count 0).
        if (streamLauncher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val streamLaunchers = streamLauncher
            dest.writeInt(streamLaunchers.size)
            streamLaunchers.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LBTVLaunchInfo> = object : Parcelable.Creator<LBTVLaunchInfo> {
            override fun createFromParcel(source: Parcel): LBTVLaunchInfo = LBTVLaunchInfo(
                    if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        ArrayList<LBTVStreamLauncher>(size).apply {
                            for (i in 0 until size) {
                                // Launchers are written inline without class names, so each is
                                // read through LBTVStreamLauncher's creator directly.
                                add(LBTVStreamLauncher.CREATOR.createFromParcel(source))
                            }
                        }
                    }
            )
            override fun newArray(size: Int): Array<LBTVLaunchInfo?> = arrayOfNulls(size)
        }
    }
}
