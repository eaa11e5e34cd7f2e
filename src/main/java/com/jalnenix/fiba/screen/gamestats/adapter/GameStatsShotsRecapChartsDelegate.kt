/*
 * Binds GameStatsShotsRecapCharts rows into a layout with two radial charts, two name labels and
 * two no-data labels. The delegate base selects this delegate through matches and builds the
 * holder in onCreateViewHolder. It then calls bindHolder, which reads the holder's views. The
 * holder sets each chart's scale and label formatter once, when it is created, so a bind only
 * pushes values.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.toStringWithOneDigitAfterDot
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import java.util.Locale

/**
 * Claims any item that is a GameStatsShotsRecapCharts; the position is never consulted.
 */
class GameStatsShotsRecapChartsDelegate : UpdatingDataRecyclerDelegate(
        R.id.delegate_game_stat_shots_recap_chart,
        Companion::matches
) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as GameStatsShotsRecapChartsHolder

        with(data as GameStatsShotsRecapCharts) {
            holder.leftName.text = leftTeam
            holder.rightName.text = rightTeam

            // Every view is set on each bind, in both the null and non-null cases, because holders
            // are reused and would otherwise keep the previous row's state.
            with(holder.leftChart) {
                // A null value draws as 0 with its inner text hidden, and the matching no-data
                // label is shown instead. INVISIBLE rather than GONE keeps that label's space in
                // the layout.
                value = leftValue ?: 0f
                isDisplayTextInside = leftValue != null
            }
            holder.noDataLeft.visibility = if (leftValue == null) View.VISIBLE else View.INVISIBLE

            with(holder.rightChart) {
                value = rightValue ?: 0f
                isDisplayTextInside = rightValue != null
            }
            holder.noDataRight.visibility = if (rightValue == null) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
            GameStatsShotsRecapChartsHolder(parent.inflateChildView(R.layout.delegate_game_stats_shots_recap_charts))

    private companion object {
        fun matches(position: Int, data: Any) = data is GameStatsShotsRecapCharts
    }

    class GameStatsShotsRecapChartsHolder(view: View)
        : UpdatingHolder(view) {


        /**
         * The total is fixed at 100, so the formatter's value / totalValue * 100 returns the value
         * itself. For example, 45 of 100 gives 45, which goes to the one-digit formatter and gets
         * a percent sign.
         */
        val leftChart: RadialChart = itemView.findViewById<RadialChart>(R.id.stats_text_item_left_chart).apply {
            setTotalValue(100f)
            setTitleFormatter { value, totalValue -> format(value, totalValue) }
        }

        val rightChart: RadialChart = itemView.findViewById<RadialChart>(R.id.stats_text_item_right_chart).apply {
            setTotalValue(100f)
            setTitleFormatter { value, totalValue -> format(value, totalValue) }
        }

        val leftName: TextView = itemView.findViewById(R.id.stats_text_item_left_name)
        val rightName: TextView = itemView.findViewById(R.id.stats_text_item_right_name)
        val noDataLeft: TextView = itemView.findViewById(R.id.stats_text_item_no_data_left)
        val noDataRight: TextView = itemView.findViewById(R.id.stats_text_item_no_data_right)

        /**
         * Locale.US keeps the format call independent of the device locale, and %% emits a literal
         * percent sign.
         */
        fun format(value: Float, totalValue: Float): String =
                String.format(Locale.US, "%s%%", (value / totalValue * 100).toStringWithOneDigitAfterDot())
    }
}
