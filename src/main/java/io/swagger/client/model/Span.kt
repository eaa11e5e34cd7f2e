package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A linked range of a post's plain text: characters start (inclusive) to end (exclusive).
 */
@Parcelize
data class Span(
    @Json(name = "start") val start: Int,
    @Json(name = "end") val end: Int,
    @Json(name = "link") val link: String
) : Parcelable
