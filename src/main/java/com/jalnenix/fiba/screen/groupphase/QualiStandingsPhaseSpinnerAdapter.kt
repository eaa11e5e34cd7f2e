/*
 * Backs a phase spinner with a replaceable list of GroupPhaseOption. setItems swaps the list and
 * notifies the spinner. Each row, collapsed or in the drop-down, is a newly inflated layout whose
 * phase_label shows text built from the option's phase and name.
 */
package com.jalnenix.fiba.screen.groupphase

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView

import io.swagger.client.model.EventPhase

class QualiStandingsPhaseSpinnerAdapter : BaseAdapter(), GroupPhaseContract.GroupPhaseSpinnerAdapter {

    private var items: List<GroupPhaseOption> = emptyList()

    /**
     * Notifying after the swap makes the spinner ask for the count and rows again. The passed list
     * is kept as it is, not copied.
     */
    override fun setItems(value: List<GroupPhaseOption>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(i: Int): Any = items[i]

    /**
     * Ids equal positions, so after setItems an id says nothing about which option the row holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = parent.inflateChildView(R.layout.standings_phase_spinner_item_quali)
        val phaseLabelView = rootView.findViewById<TextView>(R.id.phase_label)

        val item = items[position]

        phaseLabelView.text = item.phase.getLabel(rootView.resources, item.name)

        return rootView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    private fun EventPhase.getLabel(res: Resources, round: String): String = TODO()
}
