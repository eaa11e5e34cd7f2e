package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A page of cards, read from the app's assets.
 */
@Parcelize
data class StaticHub(
    @Json(name = "title") val title: String,
    @Json(name = "cards") val cards: List<StaticCard>
) : Parcelable
