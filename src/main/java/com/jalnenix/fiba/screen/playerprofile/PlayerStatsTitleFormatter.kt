package com.jalnenix.fiba.screen.playerprofile

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.fiba.screen.statslist.StatsListContract

/**
 * Heads the player's stats with the event and its season.
 */
class PlayerStatsTitleFormatter(private val res: Resources) : StatsListContract.StatsTitleFormatter {
    override fun format(event: String, season: Int): String = res.getString(R.string.player_stats_title_format, event, season)
}
