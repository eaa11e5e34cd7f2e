/*
 * Binds GameStatsTeamComparisionHeader rows into two text labels, one per side. The delegate base
 * picks it through matches, which checks only the data type. It builds the holder in
 * onCreateViewHolder and then calls bindHolder.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class GameStatsTeamComparisionHeaderDelegate :
    UpdatingDataRecyclerDelegate(
            R.id.delegate_game_stat_team_comparision_header,
            ::matches
    ) {
    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as GameStatsTeamComparisionHeaderHolder
        // Inside run, this is the data row, so holder is named explicitly: the holder and the row
        // both have leftValue and rightValue.
        with(holder) {
            (data as GameStatsTeamComparisionHeader).run {
                // A null side falls back to the no-data string resource. Both labels are set on
                // every bind, so a reused holder never keeps a previous row's text.
                holder.leftValue.text = this.leftValue ?: holder.getString(R.string.sports_no_data)
                holder.rightValue.text = this.rightValue ?: holder.getString(R.string.sports_no_data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
            GameStatsTeamComparisionHeaderHolder(parent.inflateChildView(R.layout.delegate_game_stats_team_comp_header))

    private companion object {
        fun matches(position: Int, data: Any) = data is GameStatsTeamComparisionHeader
    }

    class GameStatsTeamComparisionHeaderHolder(view: View) : UpdatingHolder(view) {
        val leftValue: TextView = itemView.findViewById(R.id.game_stats_team_comp_header_left_value)
        val rightValue: TextView = itemView.findViewById(R.id.game_stats_team_comp_header_right_value)
    }
}
