package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The table of one group, such as group "A" of the group phase, in rank order.
 */
@Parcelize
data class StandingsGroup(
    @Json(name = "phase") val phase: EventPhase,
    @Json(name = "name") val name: String,
    @Json(name = "standings") val standings: List<GroupStanding>
) : Parcelable
