/*
 * Holds an access token, read by Moshi from the JSON field "access_token", that can travel in an
 * Android Parcel as one string.
 */
package com.jalnenix.fiba.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVAuthorizationToken(
        @Json(name = "access_token") val accessToken: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LBTVAuthorizationToken> = object : Parcelable.Creator<LBTVAuthorizationToken> {
            // Reads back the single string written by writeToParcel, so adding a field means
            // changing both sides together.
            override fun createFromParcel(source: Parcel): LBTVAuthorizationToken = LBTVAuthorizationToken(
                    source.readString()
            )
            override fun newArray(size: Int): Array<LBTVAuthorizationToken?> = arrayOfNulls(size)
        }
    }
}
