/*
 * Binds StatsBar items into a row with a label, both values as text and a two-way progress bar.
 * The base delegate is registered with a view-type id and a predicate for StatsBar.
 * onCreateViewHolder inflates the holder. bindHolder writes the text values, then sets the bar's
 * total and values from the same converted stats.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setSportData
import com.jalnenix.fiba.extensions.toProgressValue
import com.jalnenix.common.base.extensions.getContext
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class StatsBarDelegate : UpdatingDataRecyclerDelegate(
        R.id.delegate_game_info_stats_bar,
        { _, data -> data is StatsBar }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            StatsBarHolder(parent.inflateChildView(R.layout.delegate_game_info_stats_bar))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as StatsBarHolder
        data as StatsBar
        holder.labelTV.text = holder.getContext().getString(data.labelId)
        holder.homeValueTV.setSportData(data.homeStat)
        holder.awayValueTV.setSportData(data.awayStat)

        // The total is only applied when there is something to show
        val value = data.homeStat.toProgressValue() + data.awayStat.toProgressValue()
        // When both sides convert to 0, setTotal is skipped, so a zero total is never set and the
        // recycled view keeps whatever total it already had; for example, progress values of 30
        // and 20 set a total of 50.
        val total = value.takeIf { value > 0 }
        total?.let { holder.graphTWP.setTotal(it) }
        holder.graphTWP.setValues(data.homeStat.toProgressValue(), data.awayStat.toProgressValue())
    }

    class StatsBarHolder(view: View) : UpdatingHolder(view) {
        val labelTV: TextView = view.findViewById(FibaR.id.stats_bar_label)
        val homeValueTV: TextView = view.findViewById(FibaR.id.stats_bar_home_value)
        val awayValueTV: TextView = view.findViewById(FibaR.id.stats_bar_away_value)
        val graphTWP: TwoWayProgress = view.findViewById(FibaR.id.stats_bar_graph)
    }
}
