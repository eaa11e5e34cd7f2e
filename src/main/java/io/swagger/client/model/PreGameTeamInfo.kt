/*
 * Pairs an optional team with an optional seeding for one side of a game not yet played, and
 * parcels both as nullable values. Each field is written as a 1 or 0 marker followed, when 1, by
 * that object's own parcel data. createFromParcel reads in the same order, so either or both can
 * come back null.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreGameTeamInfo(@Json(name = "team")
                                val team: Team?,

                                @Json(name = "seeded")
                                val seeded: GameSeed?) : Parcelable
{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int)
    {

        // The marker is written even when team is null, so the reader always finds an int here.
        if (team != null)
        {
            dest.writeInt(1)
            team.writeToParcel(dest, 0)
        }
        else
        {
            dest.writeInt(0)
        }

        if (seeded != null)
        {
            dest.writeInt(1)
            seeded.writeToParcel(dest, 0)
        }
        else
        {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PreGameTeamInfo>
    {
        override fun createFromParcel(source: Parcel): PreGameTeamInfo
        {

            // For example, a team marker of 0 means no team data was written, so the next int read
            // is the seeded marker.
            val team = if (source.readInt() != 0)
            {
                Team.CREATOR.createFromParcel(source)
            }
            else
            {
                null
            }

            val seeded = if (source.readInt() != 0)
            {
                GameSeed.CREATOR.createFromParcel(source)
            }
            else
            {
                null
            }

            return PreGameTeamInfo(team, seeded)
        }

        override fun newArray(size: Int): Array<PreGameTeamInfo?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField makes CREATOR a static field, as Android requires for Parcelable types.
        @JvmField
        val CREATOR: Parcelable.Creator<PreGameTeamInfo> = Creator()
    }
}
