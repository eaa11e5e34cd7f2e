/*
 * Renders PlayersSection items as text headers through an adapter delegate. The delegate's rule
 * decides which rows it takes, and the top padding it is given lets the same class serve both the
 * first header and the later ones with different spacing.
 */
package com.jalnenix.fiba.screen.players

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.convertFromDpToPx
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule

/**
 * A section header of the players list, with the given space above it.
 */
class SectionDelegate(id: Int, rule: DelegateRule, private val topPaddingDp: Int)
    : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(id, rule) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflateChildView(R.layout.delegate_players_section)
        // Only the top padding is replaced, converted from dp to pixels through the parent's
        // resources; the layout's own left, right and bottom paddings are kept.
        view.setPadding(view.paddingLeft, parent.resources.convertFromDpToPx(topPaddingDp), view.paddingRight, view.paddingBottom)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Requires the layout's root view to be a TextView and the item to be a PlayersSection; either
     * cast throws otherwise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        (holder.itemView as TextView).text = (data as PlayersSection).sectionName
    }
}
