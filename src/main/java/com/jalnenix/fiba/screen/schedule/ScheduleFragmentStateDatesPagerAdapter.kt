/*
 * Pages through schedule days, with one DayScheduleFragment for each entry of dates, where each
 * entry pairs a Calendar with a phase id string. Replacing dates calls notifyDataSetChanged, and
 * the pager then asks getItemPosition where each existing fragment now belongs. That lookup uses
 * the pair that getItem stores in the fragment's arguments. setScrollToGame sets a game to scroll
 * to, which is handed to the first page that getItem builds for that day.
 */
package com.jalnenix.fiba.screen.schedule

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleConfiguration
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleFragment

import eu.inloop.pager.UpdatableFragmentPagerAdapter

import java.util.Calendar

class ScheduleFragmentStateDatesPagerAdapter(
    fm: FragmentManager,
    private val context: Activity
) : UpdatableFragmentPagerAdapter(fm), ScheduleScreenContract.DatesPagerAdapter {

    override var dates: List<Pair<Calendar, String>> = emptyList()
        set(dates) {
            field = dates
            notifyDataSetChanged()
        }
    private var scrollToGame: Pair<Calendar, String>? = null

    override fun getCount() = dates.size

    override fun getItem(position: Int): Fragment {
        val fragmentName = DayScheduleFragment::class.java.name
        val (date, phaseId) = dates[position]
        // The match compares the two Calendars' times to the millisecond. On a match the stored
        // target is cleared, so only one page receives its id. Until a matching page is built, the
        // target stays pending.
        val tempScrollToId = scrollToGame?.takeIf { it.first.time == dates[position].first.time }
            ?.let { scrollToGame = null; it.second }
        val config = DayScheduleConfiguration(date, phaseId, tempScrollToId, true)
        val args = Bundle().apply {
            putParcelable("CONFIGURATION_ARG", config)
            putSerializable(ScheduleFragmentIdentifier, dates[position])
        }
        return Fragment.instantiate(context, fragmentName, args)
    }

    /**
     * The id adds the phase id's hash to the day's millis, so 1000 and 5 give 1005. The same day
     * under another phase therefore gets a different id.
     */
    override fun getItemId(position: Int) = dates[position].let { it.first.timeInMillis + it.second.hashCode() }

    override fun getItemPosition(o: Any): Int {
        @Suppress("UNCHECKED_CAST")
        val identifier = (o as Fragment).arguments?.getSerializable(ScheduleFragmentIdentifier) as Pair<Calendar, String>
        // POSITION_NONE drops a page whose pair left dates. Otherwise the page moves to the pair's
        // new index.
        return if (identifier in dates) dates.indexOf(identifier) else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val date = dates[position]
        return DateUtils.formatDateTime(
            context,
            date.first.timeInMillis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        )
    }

    override fun setScrollToGame(gameId: Pair<Calendar, String>?) {
        this.scrollToGame = gameId
    }

    companion object {
        private const val ScheduleFragmentIdentifier = "VIEWPAGER_POSITION_IDENTIFIER"
    }
}
