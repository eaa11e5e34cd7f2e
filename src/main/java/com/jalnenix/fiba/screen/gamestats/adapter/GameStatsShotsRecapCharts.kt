/*
 * Row model for two side-by-side charts; a null value means no data, and id is its stable id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

data class GameStatsShotsRecapCharts(
        val leftTeam: String?,
        val leftValue: Float?,
        val rightTeam: String?,
        val rightValue: Float?,
        val id: Long
) : Identifiable {

    override fun getStableId() = id

}
