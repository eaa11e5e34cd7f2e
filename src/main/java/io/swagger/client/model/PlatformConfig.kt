/*
 * Carries the Android minimum and latest version codes through Android parcels as two ints,
 * written and read in the same order. CREATOR is the static creator the platform looks up.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Android app versions known to the server, as version codes.
 */
data class PlatformConfig(
    @Json(name = "minimum-version") val minimumVersion: Int,
    @Json(name = "latest-version") val latestVersion: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(minimumVersion)
        dest.writeInt(latestVersion)
    }

    class Creator : Parcelable.Creator<PlatformConfig> {
        override fun createFromParcel(source: Parcel): PlatformConfig {
            // Arguments are evaluated left to right, so the first int read becomes minimumVersion
            // and the second becomes latestVersion.
            return PlatformConfig(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<PlatformConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformConfig> = Creator()
    }
}
