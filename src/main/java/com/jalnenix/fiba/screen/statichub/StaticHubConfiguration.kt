/*
 * Holds the hub name and an optional analytics name for a static hub screen, and writes them to a
 * Parcel and reads them back in the same order.
 */
package com.jalnenix.fiba.screen.statichub

import android.os.Parcel
import android.os.Parcelable

data class StaticHubConfiguration(override val hubName: String,
								  override val analyticsName: String? = null) : StaticHubContract.Configuration {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StaticHubConfiguration> = object : Parcelable.Creator<StaticHubConfiguration> {
			// Reads the values in the order writeToParcel wrote them. A null hubName fails here,
			// while analyticsName may stay null.
			override fun createFromParcel(parcel: Parcel) = StaticHubConfiguration(parcel.readString()!!, parcel.readString())

			override fun newArray(size: Int) = arrayOfNulls<StaticHubConfiguration>(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(hubName)
		parcel.writeString(analyticsName)
	}
}
