/*
 * Hosts the roster screen: it inflates screen_roster, injects itself through the parent
 * component's roster subcomponent, and hands lists from the presenter to its view holder's
 * adapter. On bind, the view holder applies its recycler configuration to the recycler view and
 * sets the no-data message text.
 */
package com.jalnenix.fiba.screen.playersroster

import android.view.View
import android.widget.TextView
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.fragment.FibaFragment

class PlayersRosterFragment : FibaFragment(), PlayersRosterContract.View {

    override fun getLayout() = R.layout.screen_roster

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    /**
     * Both extra properties start null and stay nullable, so bind and showList skip them until
     * they are assigned.
     */
    class FragmentViewHolder(
            view: View,
            var adapter: ListDelegateAdapter<Any>? = null,
            var recyclerViewConfiguration: RecyclerViewConfiguration? = null
    ) : ViewHolder(view) {
        override fun bind() {
            recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(id.recycler_view))
            fragmentView.findViewById<TextView>(id.no_data_message).setText(R.string.team_roster_no_data_message)
        }
    }

    /**
     * A null component turns injection into a no-op through the safe calls, while a component of
     * another type makes the cast throw ClassCastException.
     */
    override fun inject() {
        (component as PlayersRosterParentComponent?)
                ?.getPlayersRosterComponent(PlayersRosterModule())
                ?.injectMembers(this)
    }

    /**
     * Evaluates to null and drops the feed when there is no view holder or no adapter is set.
     */
    override fun showList(feed: List<Any>): Unit? =
        (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)
}
