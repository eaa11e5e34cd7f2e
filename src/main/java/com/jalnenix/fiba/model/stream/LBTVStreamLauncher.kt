/*
 * Holds a launcher URL and a player alias, either of which may be null, mapped from the JSON
 * fields "launcherURL" and "playerAlias".
 */
package com.jalnenix.fiba.model.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVStreamLauncher(
        @Json(name = "launcherURL") val url: String?,
        @Json(name = "playerAlias") val playerAlias: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The URL is written before the alias and read back in that order, and LBTVLaunchInfo
        // relies on this layout when it writes launchers inline.
        dest.writeString(url)
        dest.writeString(playerAlias)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LBTVStreamLauncher> = object : Parcelable.Creator<LBTVStreamLauncher> {
            override fun createFromParcel(source: Parcel): LBTVStreamLauncher = LBTVStreamLauncher(
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<LBTVStreamLauncher?> = arrayOfNulls(size)
        }
    }
}
