/*
 * Fragment for the group phase tab. It inflates screen_group_phase, is injected by its parent
 * component's GroupPhaseComponent, and lets GroupPhaseHolder set up the recycler view at bind
 * time. showData then fills whatever ListDelegateAdapter that setup attached.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment

/**
 * The standings' group phase tab: the tables of the chosen phase.
 */
class GroupPhaseFragment : FibaFragment(), GroupPhaseContract.View {
    override fun getLayout(): Int = R.layout.screen_group_phase

    override fun onCreateViewHolder(view: View) = GroupPhaseHolder(view)

    /**
     * The host's component must implement GroupPhaseParentComponent; with no component, nothing is
     * injected.
     */
    override fun inject() {
        (component as GroupPhaseParentComponent?)?.groupPhaseComponent?.injectMembers(this)
    }

    /**
     * Rows are dropped when the view is gone or the recycler view has no ListDelegateAdapter yet,
     * for example before the holder has bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showData(data: List<Any>) {
        (view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ListDelegateAdapter<Any>)?.setItems(data)
    }

    class GroupPhaseHolder(view: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(view) {
        override fun bind() {
            recyclerViewConfiguration?.configure(fragmentView.findViewById(R.id.recycler_view))
        }
    }
}
