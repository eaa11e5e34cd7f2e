/*
 * Builds the head-to-head note from a localized format string, passing the season as text, then
 * the home team name and the away team name.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.Context
import com.fiba.wwc.R

class SingleYearHeadToHeadFormatter(val context: Context) : GameInfoContract.HeadToHeadFormatter {

    override fun format(homeTeam: String, awayTeam: String, season: Int): String =
            context.getString(R.string.game_info_head_to_head_note_format, season.toString(), homeTeam, awayTeam)

}
