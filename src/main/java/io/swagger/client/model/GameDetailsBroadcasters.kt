package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A broadcaster of the game. countryCode (ISO 3166, e.g. "ES") limits it to one country; null
 * means everywhere.
 */
@Parcelize
data class GameDetailsBroadcasters(
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String?,
    @Json(name = "country-code") val countryCode: String?
) : Parcelable
