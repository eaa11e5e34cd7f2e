/*
 * Carries the LBTV web sign-in settings through Android parcels as three strings in a fixed order:
 * loginUrl, successUrl, authCookieName. Creator reads them in that same order, so reordering the
 * writes without the reads would swap the values.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * LBTV web sign-in: the page to open, the URL reached on success, and the cookie holding the
 * token.
 */
data class LbtvWebAuthConfig(
    @Json(name = "login-url") val loginUrl: String,
    @Json(name = "success-url") val successUrl: String,
    @Json(name = "auth-cookie-name") val authCookieName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(loginUrl)
        dest.writeString(successUrl)
        dest.writeString(authCookieName)
    }

    class Creator : Parcelable.Creator<LbtvWebAuthConfig> {
        override fun createFromParcel(source: Parcel): LbtvWebAuthConfig {
            // Kotlin evaluates arguments left to right, so the three reads line up with the three
            // constructor parameters.
            return LbtvWebAuthConfig(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<LbtvWebAuthConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LbtvWebAuthConfig> = Creator()
    }
}
