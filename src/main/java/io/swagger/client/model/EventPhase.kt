/*
 * Maps each tournament phase between its JSON wire string, through the @Json names, and an enum
 * constant; value repeats that string so toString can return it.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

/**
 * Tournament phase of a game. toString gives the wire value, for example "group-phase".
 */
enum class EventPhase(val value: String) {
    @Json(name = "qualifiers") QUALIFIERS("qualifiers"),
    @Json(name = "group-phase") GROUP_PHASE("group-phase"),
    @Json(name = "quarter-final-qualification") QUARTER_FINAL_QUALIFICATION("quarter-final-qualification"),
    @Json(name = "quarter-finals") QUARTER_FINALS("quarter-finals"),
    @Json(name = "classification") CLASSIFICATION("classification"),
    @Json(name = "semi-finals") SEMI_FINALS("semi-finals"),
    @Json(name = "third-place") THIRD_PLACE("third-place"),
    @Json(name = "final") FINAL("final");

    override fun toString(): String = value
}
