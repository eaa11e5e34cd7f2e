/*
 * Binds Fg2pts3ptsStats rows to a layout of three radial charts, each with a name label and a
 * no-data label. The base class receives the row's layout id and a predicate that accepts only
 * Fg2pts3ptsStats. For each value, the raw fraction is scaled by 100 into a float for a chart
 * whose total is fixed at 100, and the StatsTriple pair supplies only the label text. A null value
 * draws an empty chart and shows the no-data view in place of the chart text.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.toStringWithOneDigitAfterDot
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.R.id.stats_text_item_chart1
import com.jalnenix.fiba.R.id.stats_text_item_chart2
import com.jalnenix.fiba.R.id.stats_text_item_chart3
import com.jalnenix.fiba.R.id.stats_text_item_name1
import com.jalnenix.fiba.R.id.stats_text_item_name2
import com.jalnenix.fiba.R.id.stats_text_item_name3
import com.jalnenix.fiba.R.id.stats_text_item_no_data1
import com.jalnenix.fiba.R.id.stats_text_item_no_data2
import com.jalnenix.fiba.R.id.stats_text_item_no_data3
import com.jalnenix.fiba.screen.statslist.StatsTriple
import java.math.BigDecimal
import java.util.Locale

class ChartStatsDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        R.id.delegate_stats_fg_2pts_3pts,
        { _, item -> item is StatsTriple.Fg2pts3ptsStats }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChartStatsDelegateHolder(parent.inflateChildView(R.layout.delegate_stats_chart))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if another holder or item type arrives; the predicate and
        // onCreateViewHolder keep them matched.
        holder as ChartStatsDelegateHolder
        item as StatsTriple.Fg2pts3ptsStats

        val context = holder.itemView.context

        // Only the label (.second) is used from the pair. A zero value therefore shows its chart
        // text and hides the no-data view, although the pair's first string would read no data.
        val value1Pair = item.getValue1Pair(context)
        val value1 = item.value1
        // Null becomes 0f, an empty arc; 0.45 becomes 45.00 and then 45.0f, on the chart's 0 to
        // 100 scale.
        val value1Float = value1?.let { BigDecimal(100) * it }?.toFloat() ?: 0f
        holder.value1_value.value = value1Float
        holder.value1_value.isDisplayTextInside = value1 != null
        // Both branches are set on every bind, so a reused holder keeps nothing from its previous
        // row; INVISIBLE keeps the view's layout space.
        holder.value1_no_data.visibility = if (value1 == null) View.VISIBLE else View.INVISIBLE
        holder.value1_name.text = value1Pair.second

        val value2Pair = item.getValue2Pair(context)
        val value2 = item.value2
        val value2Float = value2?.let { BigDecimal(100) * it }?.toFloat() ?: 0f
        holder.value2_value.value = value2Float
        holder.value2_value.isDisplayTextInside = value2 != null
        holder.value2_no_data.visibility = if (value2 == null) View.VISIBLE else View.INVISIBLE
        holder.value2_name.text = value2Pair.second

        val value3Pair = item.getValue3Pair(context)
        val value3 = item.value3
        val value3Float = value3?.let { BigDecimal(100) * it }?.toFloat() ?: 0f
        holder.value3_value.value = value3Float
        holder.value3_value.isDisplayTextInside = value3 != null
        holder.value3_no_data.visibility = if (value3 == null) View.VISIBLE else View.INVISIBLE
        holder.value3_name.text = value3Pair.second
    }

    class ChartStatsDelegateHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * A total of 100 matches the percent scale of the bound values; the chart's title text
         * comes from format below.
         */
        val value1_value: RadialChart = itemView.findViewById<RadialChart>(stats_text_item_chart1).apply {
            setTotalValue(100F)
            setTitleFormatter { value, totalValue -> format(value, totalValue) }
        }
        val value1_name: TextView = itemView.findViewById(stats_text_item_name1)
        val value1_no_data: TextView = itemView.findViewById(stats_text_item_no_data1)

        val value2_value: RadialChart = itemView.findViewById<RadialChart>(stats_text_item_chart2).apply {
            setTotalValue(100F)
            setTitleFormatter { value, totalValue -> format(value, totalValue) }
        }
        val value2_name: TextView = itemView.findViewById(stats_text_item_name2)
        val value2_no_data: TextView = itemView.findViewById(stats_text_item_no_data2)

        val value3_value: RadialChart = itemView.findViewById<RadialChart>(stats_text_item_chart3).apply {
            setTotalValue(100F)
            setTitleFormatter { value, totalValue -> format(value, totalValue) }
        }
        val value3_name: TextView = itemView.findViewById(stats_text_item_name3)
        val value3_no_data: TextView = itemView.findViewById(stats_text_item_no_data3)

        /**
         * Converts the value back into a percent of totalValue: 45f out of 100f gives 45f, which
         * goes through toStringWithOneDigitAfterDot, and %% appends a literal percent sign. A zero
         * total would give Infinity or NaN, but every chart here sets 100.
         */
        fun format(value: Float, totalValue: Float): String {
            return String.format(
                    Locale.US, "%s%%", (value / totalValue * 100).toStringWithOneDigitAfterDot()
            )
        }
    }

}
