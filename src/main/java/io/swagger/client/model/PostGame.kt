/*
 * Holds one finished game, mapped by Moshi from hyphenated JSON keys, and lets Android pass it
 * between components as a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order: type, id, date, phase, round name, group, group-round flag,
 * optional venue, then home and away. Changing the order on one side only shifts every later read.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Date

data class PostGame(@Json(name = "game-type")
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

                         @Json(name = "home")
                         val home: GameTeamInfo,

                         @Json(name = "away")
                         val away: GameTeamInfo) : Game, Parcelable
{
    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int)
    {

        dest.writeString(gameType)
        dest.writeString(id)
        dest.writeSerializable(date)
        // The phase travels as its enum constant name and is turned back into a constant with
        // valueOf on read.
        dest.writeString(phase.name)
        dest.writeString(roundName)
        dest.writeString(group)
        // Booleans travel as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isGroupRoundGame) 1 else 0)

        // A 1 or 0 marker comes before the venue, so the reader knows whether venue data follows;
        // without it a null venue could not be told apart from the home data.
        if (venue != null)
        {
            dest.writeInt(1)
            venue.writeToParcel(dest, 0)
        }
        else
        {
            dest.writeInt(0)
        }

        home.writeToParcel(dest, 0)
        away.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<PostGame>
    {
        override fun createFromParcel(source: Parcel): PostGame
        {

            // The !! throws a NullPointerException instead of building a game with a null required
            // string.
            val gameType = source.readString()!!
            val id = source.readString()!!
            val date = source.readSerializable() as Date
            val phase = EventPhase.valueOf(source.readString()!!)
            val roundName = source.readString()!!
            val group = source.readString()!!
            val isGroupRoundGame = source.readInt() != 0
            val venue = if (source.readInt() != 0)
            {
                Venue.CREATOR.createFromParcel(source)
            }
            else
            {
                null
            }
            val home = GameTeamInfo.CREATOR.createFromParcel(source)
            val away = GameTeamInfo.CREATOR.createFromParcel(source)
            return PostGame(gameType, id, date, phase, roundName, group, isGroupRoundGame, venue, home, away)
        }

        override fun newArray(size: Int): Array<PostGame?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android looks up by that name when it
        // rebuilds the object.
        @JvmField
        val CREATOR: Parcelable.Creator<PostGame> = Creator()
    }
}
