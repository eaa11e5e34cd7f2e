/*
 * Maps playing position codes between JSON, through the @Json names, and enum constants whose
 * names equal their wire values.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

/**
 * Playing position. toString gives the wire value.
 */
enum class PlayerPosition(val value: String) {
    @Json(name = "C") C("C"),
    @Json(name = "F") F("F"),
    @Json(name = "G") G("G"),
    @Json(name = "PF") PF("PF"),
    @Json(name = "PG") PG("PG"),
    @Json(name = "SG") SG("SG"),
    @Json(name = "SF") SF("SF");

    override fun toString(): String = value
}
