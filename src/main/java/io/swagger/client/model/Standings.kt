package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The tournament's standings: the group tables of each phase, and the knockout rounds.
 */
@Parcelize
data class Standings(
    @Json(name = "groups") val groups: List<StandingsGroup>,
    @Json(name = "brackets") val brackets: List<RoundBrackets>
) : Parcelable
