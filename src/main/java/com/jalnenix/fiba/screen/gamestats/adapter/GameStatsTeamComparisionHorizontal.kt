/*
 * Team comparison row model with nullable home and away text; the stable id is the label's hash.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsTeamComparisionHorizontal(
        val label: String,
        val homeValue: String?,
        val awayValue: String?
) : Identifiable {

    override fun getStableId() = label.hashCode().toLong()

}
