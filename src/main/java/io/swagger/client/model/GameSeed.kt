package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Describes a side not known yet: the team ranked rank in group, or the winner (isWinner true) or
 * loser (false) of the game or tie named group.
 */
data class GameSeed(
    @Json(name = "rank") val rank: Int?,
    @Json(name = "group") val group: String,
    @Json(name = "is-winner") val isWinner: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    // isWinner is one int: -1 for null, 0 for false, 1 for true.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        if (rank != null) {
            dest.writeInt(1)
            dest.writeInt(rank)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(group)
        dest.writeInt(if (isWinner == null) -1 else if (isWinner) 1 else 0)
    }

    class Creator : Parcelable.Creator<GameSeed> {
        override fun createFromParcel(source: Parcel): GameSeed {
            val rank = if (source.readInt() != 0) source.readInt() else null
            val group = source.readString()!!
            val isWinner = when (source.readInt()) {
                -1 -> null
                0 -> false
                else -> true
            }
            return GameSeed(rank, group, isWinner)
        }

        override fun newArray(size: Int): Array<GameSeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameSeed> = Creator()
    }
}
