package io.swagger.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Shots made and attempted; percentage is a fraction (0.5 is 50 %).
 */
@Parcelize
data class ShootingStats(
    @Json(name = "made") val made: Int?,
    @Json(name = "attempt") val attempt: Int?,
    @Json(name = "percentage") val percentage: BigDecimal?
) : Parcelable
