/*
 * Shows a fixed list of strings in a spinner. The collapsed view adds a drop-down icon at the end
 * of the text, while drop-down rows use a medium font and no icon. Every call inflates a new
 * TextView.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView

internal class StandingsPhaseSpinnerAdapter(
    private val items: List<String>
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(i: Int): Any = items[i]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout's root must itself be a TextView, or this cast throws.
        val tv = parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView
        tv.text = items[position]

        // Relative end placement puts the icon to the right of the text in left-to-right layouts
        // and to the left of it in right-to-left ones.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, ResourcesCompat.getDrawable(tv.resources, R.drawable.drop_down_icon, null), null)
        return tv
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val tv = parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView
        tv.text = items[position]
        tv.typeface = ResourcesCompat.getFont(tv.context, R.font.roboto_medium)

        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null, null)
        return tv
    }
}
