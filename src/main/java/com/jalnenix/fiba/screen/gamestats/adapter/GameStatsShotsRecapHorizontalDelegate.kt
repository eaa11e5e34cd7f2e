/*
 * Binds GameStatsShotsRecapHorizontal rows into a title, a two-way progress bar and two percentage
 * labels. The delegate base selects it through matches, builds the holder in onCreateViewHolder
 * and then calls bindHolder. A null side draws as 0 on the bar and shows the no-data string in its
 * label. A present value is shown as a percentage.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.toStringWithOneDigitAfterDot
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import java.util.Locale

class GameStatsShotsRecapHorizontalDelegate :
    UpdatingDataRecyclerDelegate(
            R.id.delegate_game_stat_shots_recap,
            ::matches
    ) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as GameStatsShotsRecapHorizontalHolder

        // Inside run, this is the data row, and the outer with makes holder members such as
        // progress reachable. Because both receivers have title, leftValue and rightValue, those
        // names are qualified with holder or this.
        with(holder) {
            (data as GameStatsShotsRecapHorizontal).run {
                holder.title.text = this.title
                progress.setValues(leftValue ?: 0f, rightValue ?: 0f)
                holder.leftValue.text = this.leftValue?.let {
                    // The value is not scaled here, so 45f goes to the one-digit formatter as 45
                    // and is followed by a percent sign. Locale.US keeps this independent of the
                    // device locale.
                    String.format(Locale.US, "%s%%", it.toStringWithOneDigitAfterDot())
                } ?: holder.getString(R.string.sports_no_data)
                holder.rightValue.text = this.rightValue?.let {
                    String.format(Locale.US, "%s%%", it.toStringWithOneDigitAfterDot())
                } ?: holder.getString(R.string.sports_no_data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameStatsShotsRecapHorizontalHolder(parent.inflateChildView(R.layout.delegate_game_stats_shots_recap_horizontal))
    }

    class GameStatsShotsRecapHorizontalHolder(view: View) : UpdatingHolder(view) {

        val title: TextView = itemView.findViewById(R.id.game_stats_shot_recap_title)
        val progress: TwoWayProgress = itemView.findViewById(R.id.game_stats_shot_recap_progress)
        val leftValue: TextView = itemView.findViewById(R.id.game_stats_shot_recap_left_value)
        val rightValue: TextView = itemView.findViewById(R.id.game_stats_shot_recap_right_value)
    }

    companion object {
        /**
         * Selects by data type only; the position is ignored.
         */
        private fun matches(position: Int, data: Any) = data is GameStatsShotsRecapHorizontal
    }
}
