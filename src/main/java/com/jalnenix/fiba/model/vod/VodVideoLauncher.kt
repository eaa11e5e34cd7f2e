/*
 * Parcelable Moshi model for one stream entry: a nullable URL and a nullable integer bitrate.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodVideoLauncher(
    @Json(name = "url") val url: String?,
    @Json(name = "bitrate") val bitrate: Int?
) : Parcelable
