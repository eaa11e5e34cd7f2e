/*
 * Holds head-to-head shooting figures for one shot type as a list item that
 * GoalPointsGraphDelegate draws: made shots, attempted shots and a points share for each side, any
 * of which may be null. Each subclass fixes its label string and a constant id.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.StringRes
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class GoalPoints(
        @StringRes val labelId: Int,
        val homeMade: Float?,
        val homeAttempt: Float?,
        val homePts: Float?,
        val awayMade: Float?,
        val awayAttempt: Float?,
        val awayPts: Float?,
        val id: Long
) : Identifiable {

    /**
     * The id comes from the constant each subclass passes, so every TwoPoints reports the same
     * stable id whatever its figures are.
     */
    override fun getStableId(): Long = id

    class TwoPoints(
            homeMade: Float?,
            homeAttempt: Float?,
            homePts: Float?,
            awayMade: Float?,
            awayAttempt: Float?,
            awayPts: Float?
    ) : GoalPoints(R.string.game_info_head_to_head_2pt_, homeMade, homeAttempt, homePts, awayMade, awayAttempt, awayPts, 2131362112L)

    class ThreePoints(
            homeMade: Float?,
            homeAttempt: Float?,
            homePts: Float?,
            awayMade: Float?,
            awayAttempt: Float?,
            awayPts: Float?
    ) : GoalPoints(R.string.game_info_head_to_head_3pt, homeMade, homeAttempt, homePts, awayMade, awayAttempt, awayPts, 2131362113L)

}
