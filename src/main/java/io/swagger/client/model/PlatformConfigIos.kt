/*
 * Carries the iOS minimum and latest version names through Android parcels as two strings,
 * minimumVersion first. Creator reads them back in that order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * iOS app versions known to the server, as version names such as "1.0".
 */
data class PlatformConfigIos(
    @Json(name = "minimum-version") val minimumVersion: String,
    @Json(name = "latest-version") val latestVersion: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(minimumVersion)
        dest.writeString(latestVersion)
    }

    class Creator : Parcelable.Creator<PlatformConfigIos> {
        override fun createFromParcel(source: Parcel): PlatformConfigIos {
            // Left-to-right argument evaluation keeps the reads aligned with the writes, and the
            // !! relies on both fields being non-null when written.
            return PlatformConfigIos(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PlatformConfigIos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformConfigIos> = Creator()
    }
}
