package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A card with one button per action, in order.
 */
@Parcelize
data class StaticCardWithActions(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "actions") val actions: List<StaticCardAction>
) : StaticCard, Parcelable
