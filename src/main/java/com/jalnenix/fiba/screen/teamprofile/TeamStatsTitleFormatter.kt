package com.jalnenix.fiba.screen.teamprofile

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.fiba.screen.statslist.StatsListContract

/**
 * Heads the team's stats with the event and its season.
 */
class TeamStatsTitleFormatter(private val res: Resources) : StatsListContract.StatsTitleFormatter {
    override fun format(event: String, season: Int): String = res.getString(R.string.team_stats_title_format, event, season)
}
