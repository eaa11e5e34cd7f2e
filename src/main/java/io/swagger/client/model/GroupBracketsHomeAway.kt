package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A tie over a home and an away game. qualified is the team through, once the tie is decided.
 */
@Parcelize
data class GroupBracketsHomeAway(
    @Json(name = "games") val games: List<GroupBracketsHomeAwayGames>,
    @Json(name = "qualified") val qualified: Team?
) : GroupBrackets, Parcelable
