/*
 * Carries one side of a started game through Android parcels. The team is written inline by its
 * own writeToParcel, then score, then aggregatedScore as an int flag followed by the value when
 * present. Creator reads back in exactly that order, so a change to either side must be mirrored
 * on the other.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One side of a started game. aggregatedScore is set only for two-legged ties.
 */
data class GameTeamInfo(
    @Json(name = "team") val team: Team,
    @Json(name = "score") val score: Int,
    @Json(name = "aggregated-score") val aggregatedScore: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        team.writeToParcel(dest, 0)
        dest.writeInt(score)
        if (aggregatedScore != null) {
            dest.writeInt(1)
            dest.writeInt(aggregatedScore)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GameTeamInfo> {
        override fun createFromParcel(source: Parcel): GameTeamInfo {
            val team = Team.CREATOR.createFromParcel(source)
            val score = source.readInt()
            // Flag 0 yields null without reading further; for example, the ints 1 and 162 yield
            // 162.
            val aggregatedScore = if (source.readInt() != 0) source.readInt() else null
            return GameTeamInfo(team, score, aggregatedScore)
        }

        override fun newArray(size: Int): Array<GameTeamInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTeamInfo> = Creator()
    }
}
