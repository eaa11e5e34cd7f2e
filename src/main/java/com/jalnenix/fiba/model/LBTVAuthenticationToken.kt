/*
 * Holds a token string and its expiry time in epoch milliseconds, and carries both through an
 * Android Parcel by writing and reading them in the same order.
 */
package com.jalnenix.fiba.model

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class LBTVAuthenticationToken(
        val token: String,
        val expireTs: Long = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(5)
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeLong(expireTs)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LBTVAuthenticationToken> = object : Parcelable.Creator<LBTVAuthenticationToken> {
            override fun createFromParcel(source: Parcel): LBTVAuthenticationToken = LBTVAuthenticationToken(
                    source.readString(),
                    source.readLong()
            )
            override fun newArray(size: Int): Array<LBTVAuthenticationToken?> = arrayOfNulls(size)
        }
    }
}
