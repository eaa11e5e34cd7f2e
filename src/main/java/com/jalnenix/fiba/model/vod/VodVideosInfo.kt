/*
 * Parcelable Moshi model for the nullable "video" list; the nesting runs videos, video, media,
 * content.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodVideosInfo(
    @Json(name = "video") val video: List<VodVideoInfo>?
) : Parcelable
