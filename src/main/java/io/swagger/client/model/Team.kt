/*
 * A tournament team, read from JSON through its @Json names and parcelled by hand through
 * writeToParcel and CREATOR.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Team(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "abbreviation") val abbreviation: String,
    @Json(name = "logo") val logo: ImageCloudinary
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields go in a fixed order, with the logo written inline last, and createFromParcel must
     * read them back in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(abbreviation)
        logo.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(source: Parcel): Team {
            val id = source.readLong()
            // Both strings come from non-null fields, so a parcel written by writeToParcel never
            // yields null here.
            val name = source.readString()!!
            val abbreviation = source.readString()!!
            val logo = ImageCloudinary.CREATOR.createFromParcel(source)
            return Team(id, name, abbreviation, logo)
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
