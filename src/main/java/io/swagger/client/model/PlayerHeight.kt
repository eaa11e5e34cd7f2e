package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The same height in both units; inches is the total, not the remainder after feet.
 */
@Parcelize
data class PlayerHeight(
    @Json(name = "centimeters") val centimeters: Int,
    @Json(name = "inches") val inches: Int
) : Parcelable
