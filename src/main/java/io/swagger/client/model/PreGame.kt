/*
 * Holds one game not yet played, mapped by Moshi from hyphenated JSON keys, and parcels it for
 * passing between Android components. The parcel layout matches the finished-game model up to the
 * optional venue, then adds the time-to-be-confirmed flag before the home and away team info.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because each read
 * takes the next value in the parcel.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class PreGame(@Json(name = "game-type")
                        override val gameType: String,

                        @Json(name = "id")
                        override val id: String,

                        @Json(name = "date")
                        override val date: Date,

                        @Json(name = "phase")
                        override val phase: EventPhase,

                        @Json(name = "round-name")
                        override val roundName: String,

                        @Json(name = "group")
                        override val group: String,

                        @Json(name = "is-group-round-game")
                        override val isGroupRoundGame: Boolean,

                        @Json(name = "venue")
                        override val venue: Venue?,

                        @Json(name = "is-time-tbc")
                        val isTimeTbc: Boolean,

                        @Json(name = "home")
                        val home: PreGameTeamInfo,

                        @Json(name = "away")
                        val away: PreGameTeamInfo) : Game, Parcelable
{
    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int)
    {

        dest.writeString(gameType)
        dest.writeString(id)
        dest.writeSerializable(date)
        // The enum is stored by name, so the reader needs the same constant to exist.
        dest.writeString(phase.name)
        dest.writeString(roundName)
        dest.writeString(group)
        dest.writeInt(if (isGroupRoundGame) 1 else 0)

        // The 1 or 0 marker tells the reader whether venue data follows.
        if (venue != null)
        {
            dest.writeInt(1)
            venue.writeToParcel(dest, 0)
        }
        else
        {
            dest.writeInt(0)
        }

        // This flag sits between the venue block and the team info, and the reader takes it at the
        // same step.
        dest.writeInt(if (isTimeTbc) 1 else 0)

        home.writeToParcel(dest, 0)
        away.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<PreGame>
    {
        override fun createFromParcel(source: Parcel): PreGame
        {

            val gameType = source.readString()!!
            val id = source.readString()!!
            val date = source.readSerializable() as Date
            // valueOf throws IllegalArgumentException if the stored name matches no EventPhase
            // constant.
            val phase = EventPhase.valueOf(source.readString()!!)
            val roundName = source.readString()!!
            val group = source.readString()!!
            val isGroupRoundGame = source.readInt() != 0
            // A marker of 0 yields a null venue and consumes no venue data, so the next int read
            // is isTimeTbc.
            val venue = if (source.readInt() != 0)
            {
                Venue.CREATOR.createFromParcel(source)
            }
            else
            {
                null
            }
            val isTimeTbc = source.readInt() != 0
            // Each team info reads its own presence markers, so home must be read before away, as
            // they were written.
            val home = PreGameTeamInfo.CREATOR.createFromParcel(source)
            val away = PreGameTeamInfo.CREATOR.createFromParcel(source)
            return PreGame(gameType, id, date, phase, roundName, group, isGroupRoundGame, venue, isTimeTbc, home, away)
        }

        override fun newArray(size: Int): Array<PreGame?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // Android looks up this static CREATOR field by name when it rebuilds a PreGame.
        @JvmField
        val CREATOR: Parcelable.Creator<PreGame> = Creator()
    }
}
