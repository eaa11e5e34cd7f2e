/*
 * Shows one day's schedule list and, after each list update that contains a game flagged as
 * focused, scrolls that game to the top of the recycler.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnenix.common.base.extensions.convertFromDpToPx
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment
import com.jalnenix.fiba.screen.schedule.ScheduleScreenComponent

class DayScheduleFragment : EventListScreenFragment<ScheduleScreenComponent>() {

    /**
     * Builds the day-level subcomponent from presenterConfiguration and injects this fragment;
     * when component is null nothing is injected.
     */
    override fun inject() {
        component
            ?.getScheduleDayComponent(DayScheduleModule(presenterConfiguration))
            ?.injectMembers(this)
    }

    override fun showGames(games: List<Any>) {
        super.showGames(games)
        val adapter = (viewHolder as ScheduleDayHolder?)?.adapter ?: return
        val itemsCount = adapter.itemCount
        val items = (0 until itemsCount).map { adapter.getItem(it) }
        // The interactor sets the focused flag only on its first emission, so only the first list
        // can trigger a scroll and later refreshes keep the user's position.
        val i = items.indexOfFirst { (it as? GameWithFavorableTeams)?.focused == true }
        if (i == -1) return
        val viewHolder = viewHolder as ScheduleDayHolder? ?: return
        val recyclerView: OmniRecyclerView = viewHolder.fragmentView.findViewById(R.id.recycler_view)
        // Posted so the scroll runs on a later main-thread pass, after the adapter update has been
        // handled; the -16dp offset puts the focused item's top edge 16dp above the list's top
        // edge.
        recyclerView.post {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(i, -resources.convertFromDpToPx(16))
        }
    }
}
