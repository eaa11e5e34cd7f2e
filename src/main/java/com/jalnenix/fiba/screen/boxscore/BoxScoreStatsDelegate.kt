/*
 * Fills the expanded stats row for either a team or a player box score. The base delegate gets a
 * view-type id and isBoxScoreStats, which accepts only IdentifiableItem wrappers around a BoxScore
 * or PlayerBoxScore. bindHolder unwraps that item as a BaseBoxScore and writes each stat into the
 * holder's cached TextViews, showing the no-data string for any missing value. onViewRecycled
 * clears the position label, because only player rows set it and a reused holder could otherwise
 * show a stale position on a team row.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.getPositionAbbLabel
import com.jalnenix.fiba.extensions.toStringWithOneDigitAfterDot
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R as AppR
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

import io.swagger.client.model.BaseBoxScore
import io.swagger.client.model.BoxScore
import io.swagger.client.model.PlayerBoxScore
import java.math.BigDecimal

class BoxScoreStatsDelegate : UpdatingDataRecyclerDelegate(R.id.delegate_box_score_stats, ::isBoxScoreStats) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = BoxScoreStatsViewHolder(parent.inflateChildView(R.layout.delegate_box_score_expanded_stats))

    /**
     * The hard casts rely on the predicate having matched first; any other data would throw
     * ClassCastException here.
     */
    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as BoxScoreStatsViewHolder
        val baseBoxScore = (data as IdentifiableItem).item as BaseBoxScore
        val notAvailable = holder.getString(R.string.sports_no_data)

        // Position is set only for player rows; team rows leave both views as onViewRecycled
        // cleared them. A null position sets posVal to null, which shows empty text rather than
        // the no-data string.
        if (baseBoxScore is PlayerBoxScore) {
            holder.pos.text = holder.getString(R.string.game_boxscore_main_pos)
            holder.posVal.text = baseBoxScore.player.position?.let { it.getPositionAbbLabel(holder.getContext()) }
        }

        holder.pts.text = baseBoxScore.totalPoints?.toString() ?: notAvailable
        holder.o.text = baseBoxScore.rebounds?.offensive?.toString() ?: notAvailable
        holder.d.text = baseBoxScore.rebounds?.defensive?.toString() ?: notAvailable
        holder.tot.text = baseBoxScore.rebounds?.total?.toString() ?: notAvailable
        holder.asV.text = baseBoxScore.assists?.toString() ?: notAvailable
        holder.st.text = baseBoxScore.steals?.toString() ?: notAvailable
        holder.bs.text = baseBoxScore.blockedShots?.toString() ?: notAvailable
        holder.pf.text = baseBoxScore.personalFouls?.toString() ?: notAvailable
        // Made and attempt fall back to the no-data string on their own. So a missing attempt with
        // 5 made still formats as 5 next to the no-data string.
        holder.pts2ma.text = holder.getString(R.string.game_boxscore_add_2pts_m_a_value_format, baseBoxScore.fieldGoals2Points?.made?.toString()
                ?: notAvailable, baseBoxScore.fieldGoals2Points?.attempt?.toString()
                ?: notAvailable)
        // The percentage is multiplied by 100 before formatting, so 0.456 becomes 45.600 before
        // toStringWithOneDigitAfterDot renders it. A null fieldGoals2Points or percentage falls
        // through to the no-data string.
        holder.pts2percent.text = baseBoxScore.fieldGoals2Points?.percentage?.let { BigDecimal(100) * it }?.let { it.toStringWithOneDigitAfterDot() }
                ?: notAvailable

        holder.pts3ma.text = holder.getString(R.string.game_boxscore_add_3pts_m_a_value_format, baseBoxScore.fieldGoals3Points?.made?.toString()
                ?: notAvailable, baseBoxScore.fieldGoals3Points?.attempt?.toString()
                ?: notAvailable)
        holder.pts3percent.text = baseBoxScore.fieldGoals3Points?.percentage?.let { BigDecimal(100) * it }?.let { it.toStringWithOneDigitAfterDot() }
                ?: notAvailable

        holder.ftMa.text = holder.getString(R.string.game_boxscore_add_ft_m_a_value_format, baseBoxScore.freeThrows?.made?.toString()
                ?: notAvailable, baseBoxScore.freeThrows?.attempt?.toString()
                ?: notAvailable)
        holder.ftPercent.text = baseBoxScore.freeThrows?.percentage?.let { BigDecimal(100) * it }?.let { it.toStringWithOneDigitAfterDot() }
                ?: notAvailable

        holder.to.text = baseBoxScore.turnovers?.toString() ?: notAvailable

    }

    /**
     * Clears the position views and the holder tag so recycled holders carry no player-only state
     * into the next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BoxScoreStatsViewHolder
        holder.pos.text = null
        holder.posVal.text = null
        holder.tag = null
    }

    /**
     * Looks up every stat view once per inflated row, so bindHolder does no findViewById calls.
     */
    class BoxScoreStatsViewHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
        val pts: TextView = itemView.findViewById(AppR.id.box_score_subtitle_pts_value)
        val o: TextView = itemView.findViewById(AppR.id.box_score_subtitle_o_value)
        val d: TextView = itemView.findViewById(AppR.id.box_score_subtitle_d_value)
        val tot: TextView = itemView.findViewById(AppR.id.box_score_subtitle_tot_value)
        val asV: TextView = itemView.findViewById(AppR.id.box_score_subtitle_as_value)
        val st: TextView = itemView.findViewById(AppR.id.box_score_subtitle_st_value)
        val bs: TextView = itemView.findViewById(AppR.id.box_score_subtitle_bs_value)
        val pf: TextView = itemView.findViewById(AppR.id.box_score_subtitle_pf_value)
        val pts2ma: TextView = itemView.findViewById(AppR.id.box_score_subtitle_2pts_ma_value)
        val pts2percent: TextView = itemView.findViewById(AppR.id.box_score_subtitle_2pts_percent_value)
        val pts3ma: TextView = itemView.findViewById(AppR.id.box_score_subtitle_3pts_ma_value)
        val pts3percent: TextView = itemView.findViewById(AppR.id.box_score_subtitle_3pts_percent_value)
        val ftMa: TextView = itemView.findViewById(AppR.id.box_score_subtitle_ft_ma_value)
        val ftPercent: TextView = itemView.findViewById(AppR.id.box_score_subtitle_ft_percent_value)
        val to: TextView = itemView.findViewById(AppR.id.box_score_subtitle_to_value)
        val pos: TextView = itemView.findViewById(AppR.id.box_score_subtitle_pos)
        val posVal: TextView = itemView.findViewById(AppR.id.box_score_subtitle_pos_value)
    }

    private companion object {
        // Matches team and player box score rows
        fun isBoxScoreStats(position: Int, data: Any): Boolean = (data as? IdentifiableItem)?.item?.let {
            it is BoxScore || it is PlayerBoxScore
        } ?: false
    }
}
