/*
 * Feeds phase filter options to a spinner. Assigning filterOptions notifies observers. getView
 * draws the closed spinner and getDropDownView draws each dropdown row, and both show the option's
 * label.
 */
package com.jalnenix.fiba.screen.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView

class SchedulePhaseSpinnerAdapter : BaseAdapter(), ScheduleScreenContract.PhaseFilterAdapter {
    override var filterOptions: List<ScheduleScreenContract.PhaseFilterOption>? = null
        set(filterOptions) {
            field = filterOptions
            notifyDataSetChanged()
        }

    /**
     * A null list counts as empty, so the spinner asks for no views.
     */
    override fun getCount() = filterOptions?.size ?: 0

    /**
     * Unlike getCount, this throws on a null list instead of returning nothing.
     */
    override fun getItem(position: Int) = filterOptions?.get(position) ?: throw NullPointerException("Filter options list is null.")

    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val text = parent.inflateChildView(R.layout.toolbar_spinner_dropdown_item) as TextView
        text.text = filterOptions?.get(position)?.label()
        return text
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call, and convertView is not reused.
        val text = parent.inflateChildView(R.layout.toolbar_spinner_item) as TextView
        text.text = filterOptions?.get(position)?.label()
        return text
    }
}
