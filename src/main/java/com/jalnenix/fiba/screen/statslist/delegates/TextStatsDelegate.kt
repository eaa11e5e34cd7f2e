/*
 * Binds a three-column text stats row, each column showing a value above its name. The predicate
 * passed to the base class matches a StatsTriple only when its delegateId equals this instance's
 * delegeateId. That lets several instances built with different ids share one layout while each
 * handles its own rows; the same id is also given to the base class as the delegate's id. Binding
 * asks the item for each column's pair, using the view's context, and writes it into the holder's
 * cached views.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.statslist.StatsTriple

internal class TextStatsDelegate(delegeateId: Int) : AbsRecyclerViewAdapterDelegate<StatsTriple, TextStatsDelegate.TextStatsDelegateHolder>(
    delegeateId,
    { _, item -> item is StatsTriple && item.delegateId == delegeateId }
) {
    override fun onCreateViewHolder(parent: ViewGroup): TextStatsDelegateHolder {
        return TextStatsDelegateHolder(parent.inflateChildView(com.fiba.wwc.R.layout.delegate_stats_text))
    }

    override fun onBindViewHolder(holder: TextStatsDelegateHolder, item: StatsTriple) {
        // For each column, the pair's first element goes to the value view and its second element
        // to the name view.
        val context = holder.itemView.context
        val value1Pair = item.getValue1Pair(context)
        holder.value1_value.text = value1Pair.first
        holder.value1_name.text = value1Pair.second

        val value2Pair = item.getValue2Pair(context)
        holder.value2_value.text = value2Pair.first
        holder.value2_name.text = value2Pair.second

        val value3Pair = item.getValue3Pair(context)
        holder.value3_value.text = value3Pair.first
        holder.value3_name.text = value3Pair.second
    }

    internal class TextStatsDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val value1_value: TextView = itemView.findViewById(R.id.stats_text_item_value1)
        val value1_name: TextView = itemView.findViewById(R.id.stats_text_item_name1)
        val value2_value: TextView = itemView.findViewById(R.id.stats_text_item_value2)
        val value2_name: TextView = itemView.findViewById(R.id.stats_text_item_name2)
        val value3_value: TextView = itemView.findViewById(R.id.stats_text_item_value3)
        val value3_name: TextView = itemView.findViewById(R.id.stats_text_item_name3)
    }
}
