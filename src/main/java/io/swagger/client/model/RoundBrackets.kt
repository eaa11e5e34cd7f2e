package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One knockout round, such as the quarter-finals, with its ties.
 */
@Parcelize
data class RoundBrackets(
    @Json(name = "name") val name: String,
    @Json(name = "groups") val groups: List<GroupBrackets>
) : Parcelable
