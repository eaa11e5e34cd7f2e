/*
 * Shows a phase drop-down inside a recycler list and reports the label the user picks. The
 * predicate claims an IdentifiableItem holding a list of SelectableLabel. onBindViewHolder builds
 * the spinner adapter from the labels, preselects the flagged entry and attaches a listener that
 * maps a chosen position back to its label for spinnerSelectionListener. The holder's tag keeps
 * the last bound item so that an equal item leaves the spinner as it is.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.common.base.extensions.inflateChildView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.screen.brackets.SelectableLabel

class DropDownSpinnerDelegate(val spinnerSelectionListener: (String) -> Unit) :
    AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
            R.id.delegate_standings_spinner,
            { _, data ->
                data is IdentifiableItem && data.item is List<*> && (data.item as List<*>)[0] is SelectableLabel
            }
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as PhaseSpinnerHolder
        val adapterData = data as IdentifiableItem
        // Comparison uses equals; rebinding an equal item skips the rebuild, so the spinner keeps
        // its adapter, its current selection and its listener.
        if (holder.tag != adapterData) {
            holder.phaseSpinner.adapter = StandingsPhaseSpinnerAdapter((adapterData.item as Iterable<SelectableLabel>).map { it.label })
            // indexOfFirst yields -1 when no label is flagged selected, and that value goes to
            // setSelection as is.
            holder.phaseSpinner.setSelection((adapterData.item as List<SelectableLabel>).indexOfFirst { it.selected })
            // The listener keeps the same list the adapter's labels were built from, so positions
            // line up; for example, position 2 is the third label.
            holder.phaseSpinner.onItemSelectedListener = SpinnerItemSelectedListener(adapterData)
            holder.tag = adapterData
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PhaseSpinnerHolder(parent.inflateChildView(R.layout.delegate_standings_spinner))
    }

    private inner class SpinnerItemSelectedListener(private val data: IdentifiableItem) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val phaseName = (data.item as List<SelectableLabel>)[position].label
            spinnerSelectionListener(phaseName)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    class PhaseSpinnerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val phaseSpinner: AppCompatSpinner = view.findViewById(id.spinner)
        /**
         * Null until the first bind; after that it holds the item the spinner was last built from.
         */
        var tag: Any? = null
    }
}
