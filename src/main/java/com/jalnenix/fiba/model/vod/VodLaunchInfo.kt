/*
 * Parcelable Moshi model for the root of a video response, holding the nullable "videos" object.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodLaunchInfo(
    @Json(name = "videos") val videos: VodVideosInfo?
) : Parcelable
