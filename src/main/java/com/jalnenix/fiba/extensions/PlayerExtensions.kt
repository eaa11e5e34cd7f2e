/*
 * Maps each PlayerPosition to its abbreviation string resource and resolves it with the context;
 * the when has no else branch, so it must name every value the enum has.
 */
package com.jalnenix.fiba.extensions

import android.content.Context
import com.fiba.wwc.R
import io.swagger.client.model.PlayerPosition

/**
 * The short label of a playing position, e.g. "PG".
 */
fun PlayerPosition.getPositionAbbLabel(context: Context): String = context.getString(when (this) {
    PlayerPosition.C -> R.string.player_position_abb_center
    PlayerPosition.F -> R.string.player_position_abb_forward
    PlayerPosition.G -> R.string.player_position_abb_guard
    PlayerPosition.PF -> R.string.player_position_abb_power_forward
    PlayerPosition.PG -> R.string.player_position_abb_point_guard
    PlayerPosition.SG -> R.string.player_position_abb_shooting_guard
    PlayerPosition.SF -> R.string.player_position_abb_small_forward
})
