/*
 * Holds the home and away points as ints, parcelled by @Parcelize-generated code.
 */
package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayScore(
    @Json(name = "home") val home: Int,
    @Json(name = "away") val away: Int
) : Parcelable
