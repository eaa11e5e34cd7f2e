/*
 * Parcelable Moshi model that wraps the nullable "content" list of stream entries.
 */
package com.jalnenix.fiba.model.vod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodMediaInfo(
    @Json(name = "content") val content: List<VodVideoLauncher>?
) : Parcelable
