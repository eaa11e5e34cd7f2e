package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The team's best player in one statistic, and that player's value.
 */
@Parcelize
data class TeamLeader(
    @Json(name = "value") val value: Int?,
    @Json(name = "player") val player: Player?
) : Parcelable
