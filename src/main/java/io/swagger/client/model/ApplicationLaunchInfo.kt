/*
 * Carries an app's package name and fallback url from JSON and between Android components, through
 * a hand-written Parcelable.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Another app to open by packageName, with url as the fallback when it is not installed.
 */
data class ApplicationLaunchInfo(
    @Json(name = "package-name") val packageName: String,
    @Json(name = "url") val url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // Written in this order because createFromParcel reads packageName first and url second.
        dest.writeString(packageName)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<ApplicationLaunchInfo> {
        override fun createFromParcel(source: Parcel): ApplicationLaunchInfo {
            // !! throws if either string reads back as null.
            return ApplicationLaunchInfo(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<ApplicationLaunchInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to unparcel
         * the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationLaunchInfo> = Creator()
    }
}
