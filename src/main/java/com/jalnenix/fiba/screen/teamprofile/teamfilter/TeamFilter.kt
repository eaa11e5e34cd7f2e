/*
 * Defines the tabs of the team profile screen as an enum implementing FragmentTab. Each constant
 * gives the tab's title string resource, a suffix for analytics names, and a factory for its page
 * fragment. Kotlin's values() lists them in declaration order: roster, schedule, stats, media.
 */
package com.jalnenix.fiba.screen.teamprofile.teamfilter

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.fiba.wwc.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleFragment
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.playersroster.PlayersRosterFragment
import com.jalnenix.fiba.screen.statslist.StatsListFragment

enum class TeamFilter : FragmentTab {

    ROSTER {
        @get:StringRes
        override val titleRes: Int get() = R.string.team_tab_roster
        // Suffix for this tab's analytics names; the other tabs use Schedule, Stats and Media.
        override val analyticsPostfix: String get() = "Roster"

        // Fragment.instantiate creates the class by name through its public no-argument
        // constructor; the null argument means the fragment gets no arguments bundle.
        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, PlayersRosterFragment::class.java.name, null)
        }
    },

    SCHEDULE {
        @get:StringRes
        override val titleRes: Int get() = R.string.team_tab_schedule
        override val analyticsPostfix: String get() = "Schedule"

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, TeamProfileScheduleFragment::class.java.name, null)
        }
    },

    STATS {
        @get:StringRes
        override val titleRes: Int get() = R.string.team_tab_stats
        override val analyticsPostfix: String get() = "Stats"

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, StatsListFragment::class.java.name, null)
        }
    },

    MEDIA {
        @get:StringRes
        override val titleRes: Int get() = R.string.team_tab_media
        override val analyticsPostfix: String get() = "Media"

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, AllMediaFragment::class.java.name, null)
        }
    }
}
