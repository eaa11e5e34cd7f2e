/*
 * Offensive, defensive and total rebounds, each nullable on its own, parcelled by
 * @Parcelize-generated code.
 */
package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReboundsStats(
    @Json(name = "offensive") val offensive: Int?,
    @Json(name = "defensive") val defensive: Int?,
    @Json(name = "total") val total: Int?
) : Parcelable
