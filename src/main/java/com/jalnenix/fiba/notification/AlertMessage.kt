/*
 * Carries a push's title, message and optional target link as a Parcelable, so it can travel as an
 * Intent extra.
 */
package com.jalnenix.fiba.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AlertMessage(val title: String, val message: String, val targetUri: Uri?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(targetUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertMessage> {
            override fun createFromParcel(parcel: Parcel): AlertMessage {
                // Reads the fields in the same order writeToParcel writes them, and passes this
                // class loader so readParcelable can rebuild the Uri.
                return AlertMessage(parcel.readString(), parcel.readString(), parcel.readParcelable(AlertMessage::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AlertMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
