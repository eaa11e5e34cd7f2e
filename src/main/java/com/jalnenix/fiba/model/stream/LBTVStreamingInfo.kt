/*
 * Wraps the optional launch info from the JSON field "launchInfo" and puts it in a Parcel as a
 * presence flag followed by the launch info's own fields.
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVStreamingInfo(
        @Json(name = "launchInfo") val launchInfo: LBTVLaunchInfo?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For null, only the 0 flag is written; the reader checks this flag and only on a nonzero
        // value hands the rest of the parcel to LBTVLaunchInfo's creator.
        if (launchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            launchInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LBTVStreamingInfo> = object : Parcelable.Creator<LBTVStreamingInfo> {
            override fun createFromParcel(source: Parcel): LBTVStreamingInfo = LBTVStreamingInfo(
                    if (source.readInt() == 0) null else LBTVLaunchInfo.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<LBTVStreamingInfo?> = arrayOfNulls(size)
        }
    }
}
