/*
 * Binds VenueInfo items into a row with a label, a value and a divider. The base delegate is
 * registered with a view-type id and a predicate that accepts VenueInfo. onCreateViewHolder
 * inflates the layout into a VenueInfoHolder, and bindHolder sets all three views on every bind.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.fiba.R as FibaR
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate

class VenueInfoDelegate : UpdatingDataRecyclerDelegate(
    R.id.delegate_game_info_venue_info,
    { _, data -> data is VenueInfo }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        VenueInfoHolder(parent.inflateChildView(R.layout.delegate_venue_info))

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as VenueInfoHolder
        data as VenueInfo
        holder.labelTV.setText(holder.getString(data.labelId))
        holder.valueTV.text = data.value
        // INVISIBLE rather than GONE keeps the divider's space in the layout when it is hidden.
        holder.dividerView.visibility = if (data.showDivider) View.VISIBLE else View.INVISIBLE
    }

    class VenueInfoHolder(view: View) : UpdatingHolder(view) {
        val labelTV: TextView = view.findViewById(FibaR.id.venue_info_label)
        val valueTV: TextView = view.findViewById(FibaR.id.venue_info_value)
        val dividerView: View = view.findViewById(FibaR.id.venue_info_divider)
    }
}
