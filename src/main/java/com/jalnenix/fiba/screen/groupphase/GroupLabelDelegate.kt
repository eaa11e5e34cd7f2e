/*
 * Renders a group heading row in the standings list. The predicate takes only
 * IdentifiableStringDelegateItem values whose delegateViewType equals this delegate's own id, so
 * string items with other types are left to other delegates. Binding puts the item's value into
 * the group name format string.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.getString
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem

class GroupLabelDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        R.id.delegate_group_phase_label,
        { _, data ->
            data is IdentifiableStringDelegateItem && data.delegateViewType == R.id.delegate_group_phase_label
        }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupLabelHolder(parent.inflateChildView(R.layout.delegate_standings_group_label))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as GroupLabelHolder
        data as IdentifiableStringDelegateItem
        holder.labelTextView.text = holder.getString(R.string.standings_group_name_format, data.value)
    }

    class GroupLabelHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout's root must itself be a TextView, or this cast throws
         * ClassCastException when the holder is created.
         */
        val labelTextView = view as TextView
    }
}
