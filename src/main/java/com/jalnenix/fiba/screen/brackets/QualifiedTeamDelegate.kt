/*
 * Recycler row delegate for a qualified team. It matches an IdentifiableItem that wraps a Team,
 * inflates a layout whose root is a TextView, and fills that TextView with the team name through a
 * format string.
 */
package com.jalnenix.fiba.screen.brackets

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.IdentifiableItem

import io.swagger.client.model.Team

/**
 * The row under a home-and-away tie that names the team through.
 */
class QualifiedTeamDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        R.id.delegate_brackets_qualified,
        { _, data -> data is IdentifiableItem && data.item is Team }
) {
    // An anonymous ViewHolder with no view lookups, because the inflated root is the whole row.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflateChildView(R.layout.delegate_brackets_qualified)) {}

    // Both casts rely on the matcher in the constructor, and the TextView cast relies on the
    // layout's root. If either changes, binding throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        (holder.itemView as TextView).text = holder.getString(R.string.brackets_qualified_format, ((data as IdentifiableItem).item as Team).name)
    }
}
