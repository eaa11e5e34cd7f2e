package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One game of a home-and-away tie.
 */
@Parcelize
data class GroupBracketsHomeAwayGames(
    @Json(name = "meta") val meta: Game
) : Parcelable
