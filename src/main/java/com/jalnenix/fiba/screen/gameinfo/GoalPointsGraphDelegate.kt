/*
 * Binds GoalPoints items into a row that shows a label, made and attempted counts for each side,
 * and two radial charts. The base delegate gets a view-type id and a predicate that accepts any
 * GoalPoints. onCreateViewHolder inflates a GoalPointsGraphHolder, which finds its views and sets
 * up both charts once. bindHolder then fills those views for each item.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setSportData
import com.jalnenix.fiba.extensions.toPercentString
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class GoalPointsGraphDelegate : UpdatingDataRecyclerDelegate(
        R.id.delegate_game_info_points_graph,
        { _, data -> data is GoalPoints }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            GoalPointsGraphHolder(parent.inflateChildView(R.layout.delegate_game_info_stats_graph))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // These casts rely on the predicate and on onCreateViewHolder having built this holder
        // type; any other type throws ClassCastException.
        holder as GoalPointsGraphHolder
        data as GoalPoints
        holder.graphLabelTV.text = holder.getContext().getString(data.labelId)
        holder.homeMadeTV.setSportData(data.homeMade)
        holder.homeAttemptTV.setSportData(data.homeAttempt)
        holder.awayMadeTV.setSportData(data.awayMade)
        holder.awayAttemptTV.setSportData(data.awayAttempt)
        // A null share draws as 0; for example, a homePts of 0.45 times maxPercent gives 45 out of
        // the chart total of 100.
        holder.homeChartRC.setValue((data.homePts ?: 0F) * holder.maxPercent)
        holder.awayChartRC.setValue((data.awayPts ?: 0F) * holder.maxPercent)
    }

    class GoalPointsGraphHolder(view: View) : UpdatingHolder(view) {

        val graphLabelTV: TextView = view.findViewById(FibaR.id.stats_graph_label)
        val maxPercent: Float = 100F

        /**
         * The formatter and the total are set once, when the holder is created, because bindHolder
         * only changes the chart values.
         */
        val homeChartRC: RadialChart = view.findViewById<RadialChart>(FibaR.id.stats_graph_home_circle).apply {
            setTitleFormatter { value, total -> value.toPercentString(total) }
            setTotalValue(maxPercent)
        }
        val awayChartRC: RadialChart = view.findViewById<RadialChart>(FibaR.id.stats_graph_away_circle).apply {
            setTitleFormatter { value, total -> value.toPercentString(total) }
            setTotalValue(maxPercent)
        }

        val homeMadeTV: TextView = view.findViewById(FibaR.id.stats_graph_home_made_value)
        val homeAttemptTV: TextView = view.findViewById(FibaR.id.stats_graph_home_attempt_value)

        val awayMadeTV: TextView = view.findViewById(FibaR.id.stats_graph_away_made_value)
        val awayAttemptTV: TextView = view.findViewById(FibaR.id.stats_graph_away_attempt_value)
    }
}
