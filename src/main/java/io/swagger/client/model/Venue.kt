package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Where a game is played. The arena name may be missing.
 */
data class Venue(
    @Json(name = "name") val name: String?,
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // writeString(null) reads back as null, so the name needs no flag.
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(country)
    }

    class Creator : Parcelable.Creator<Venue> {
        override fun createFromParcel(source: Parcel): Venue {
            return Venue(source.readString(), source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = Creator()
    }
}
