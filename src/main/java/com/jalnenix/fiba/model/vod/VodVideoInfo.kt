/*
 * Parcelable Moshi model for one video, holding only its nullable "media" object.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodVideoInfo(
    @Json(name = "media") val media: VodMediaInfo?
) : Parcelable
