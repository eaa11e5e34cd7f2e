package io.swagger.client.model

import com.squareup.moshi.Json

/**
 * Kind of game period. toString gives the wire value.
 */
enum class PeriodType(val value: String) {
    @Json(name = "quarter") QUARTER("quarter"),
    @Json(name = "overtime") OVERTIME("overtime");

    override fun toString(): String = value
}
