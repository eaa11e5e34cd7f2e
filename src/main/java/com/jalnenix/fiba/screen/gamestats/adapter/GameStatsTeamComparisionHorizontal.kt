package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsTeamComparisionHorizontal(
        val title: String,
        val leftValue: String?,
        val rightValue: String?
) : Identifiable {

    /**
     * The id is the title's hash, so each title may appear at most once per list.
     */
    override fun getStableId() = title.hashCode().toLong()

}
