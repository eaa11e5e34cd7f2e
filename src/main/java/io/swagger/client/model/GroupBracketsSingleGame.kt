package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A tie decided by one game.
 */
@Parcelize
data class GroupBracketsSingleGame(
    @Json(name = "game") val game: Game
) : GroupBrackets, Parcelable
