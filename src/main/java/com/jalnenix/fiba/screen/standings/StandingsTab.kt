/*
 * Defines the standings screen's two tabs as enum constants, each giving a title string resource,
 * a label for analytics and a way to build its page fragment, so the declaration order is the
 * order the pager shows them in.
 */
package com.jalnenix.fiba.screen.standings

import android.content.Context

import androidx.fragment.app.Fragment

import com.fiba.wwc.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.brackets.BracketsFragment
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment

/**
 * The standings' tabs, in this order.
 */
enum class StandingsTab : FragmentTab {

    GROUP_PHASE {
        override val titleRes: Int get() = R.string.standings_tab_group_phase
        override val analyticsPostfix: String get() = "Group Phase"

        // The fragment is created by class name with no arguments, so it needs a public
        // no-argument constructor and gets no arguments bundle.
        override fun createFragment(context: Context): Fragment =
            Fragment.instantiate(context, GroupPhaseFragment::class.java.name, null)
    },

    BRACKETS {
        override val titleRes: Int get() = R.string.standings_tab_brackets
        override val analyticsPostfix: String get() = "Brackets"

        override fun createFragment(context: Context): Fragment =
            Fragment.instantiate(context, BracketsFragment::class.java.name, null)
    }
}
