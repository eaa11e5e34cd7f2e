/*
 * Carries the feeds base URL through Android parcels as a single string. writeToParcel and
 * Creator.createFromParcel must stay in step, and CREATOR is a static field so the platform can
 * find the creator.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * baseUrl is the root that every feeds API call is resolved against.
 */
data class FeedsConfig(
    @Json(name = "base-url") val baseUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(baseUrl)
    }

    class Creator : Parcelable.Creator<FeedsConfig> {
        override fun createFromParcel(source: Parcel): FeedsConfig {
            // Reading with !! holds because baseUrl is never null when written.
            return FeedsConfig(source.readString()!!)
        }

        override fun newArray(size: Int): Array<FeedsConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedsConfig> = Creator()
    }
}
