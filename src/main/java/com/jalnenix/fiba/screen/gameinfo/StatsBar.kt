/*
 * Holds one head-to-head stat (points, rebounds or assists) as nullable home and away values for
 * StatsBarDelegate; each subclass fixes its label and a constant stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.StringRes
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class StatsBar(
        @StringRes val labelId: Int,
        val homeStat: Float?,
        val awayStat: Float?,
        val id: Long
) : Identifiable {

    /**
     * Identity depends only on the subclass, so a new Points with changed values keeps the same
     * id.
     */
    override fun getStableId(): Long = id

    class Points(
            homeStat: Float?,
            awayStat: Float?
    ) : StatsBar(R.string.game_info_head_to_head_points, homeStat, awayStat, 2131362117L)

    class Rebounds(
            homeStat: Float?,
            awayStat: Float?
    ) : StatsBar(R.string.game_info_head_to_head_rebounds, homeStat, awayStat, 2131362118L)

    class Assists(
            homeStat: Float?,
            awayStat: Float?
    ) : StatsBar(R.string.game_info_head_to_head_assists, homeStat, awayStat, 2131362116L)
}
