package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One row of a group table. team is null while the place is not decided.
 */
@Parcelize
data class GroupStanding(
    @Json(name = "team") val team: Team?,
    @Json(name = "rank") val rank: Int,
    @Json(name = "number-of-wins") val numberOfWins: Int,
    @Json(name = "number-of-losses") val numberOfLosses: Int,
    @Json(name = "points-diff") val pointsDiff: Int
) : Parcelable
