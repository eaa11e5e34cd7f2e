/*
 * Carries the Cloudinary configuration URL through Android parcels. writeToParcel stores url as
 * one string, Creator reads it back, and CREATOR is a static field so the platform can find the
 * creator.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * url is a cloudinary:// configuration URL (key, secret and cloud name).
 */
data class CloudinaryConfig(
    @Json(name = "url") val url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<CloudinaryConfig> {
        override fun createFromParcel(source: Parcel): CloudinaryConfig {
            // The !! holds because writeToParcel only writes the non-null url.
            return CloudinaryConfig(source.readString()!!)
        }

        override fun newArray(size: Int): Array<CloudinaryConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloudinaryConfig> = Creator()
    }
}
