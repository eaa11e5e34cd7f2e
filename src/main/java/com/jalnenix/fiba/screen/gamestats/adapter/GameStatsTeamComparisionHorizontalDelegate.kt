/*
 * Renders one row of a team comparison: a title with the home value on the left and the away value
 * on the right. The base delegate's predicate claims any GameStatsTeamComparisionHorizontal item.
 * onCreateViewHolder inflates the row, the holder looks up its three text views once, and
 * bindHolder fills them on every bind.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class GameStatsTeamComparisionHorizontalDelegate : UpdatingDataRecyclerDelegate(
        R.id.delegate_game_stat_team_comparision,
        { _, data -> data is GameStatsTeamComparisionHorizontal }
) {
    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
        // The cast depends on onCreateViewHolder always building this holder type; any other
        // holder throws ClassCastException.
        holder as GameStatsTeamComparisionHorizontalHolder
        val horizontalData = data as GameStatsTeamComparisionHorizontal
        holder.title.text = horizontalData.label
        // A null home or away value shows the no-data string, so a missing stat is labelled rather
        // than left blank.
        holder.leftValue.text = horizontalData.homeValue ?: holder.getString(R.string.sports_no_data)
        holder.rightValue.text = horizontalData.awayValue ?: holder.getString(R.string.sports_no_data)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameStatsTeamComparisionHorizontalHolder(parent.inflateChildView(R.layout.delegate_game_stats_team_comp_horizontal))
    }

    class GameStatsTeamComparisionHorizontalHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val title: TextView = itemView.findViewById(id.game_stats_team_comp_hor_title)
        val leftValue: TextView = itemView.findViewById(id.game_stats_team_comp_hor_left_value)
        val rightValue: TextView = itemView.findViewById(id.game_stats_team_comp_hor_right_value)
    }
}
