package com.jalnenix.fiba.screen.standings

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

/**
 * The standings' pages, one per tab.
 */
class StandingsPagerAdapter(fm: FragmentManager, context: Activity) : FragmentTabPagerAdapter<StandingsTab>(fm, context)
