package com.jalnenix.fiba.screen.teamprofile.teamfilter

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

/**
 * The team profile's pages, one per team tab.
 */
class TeamFiltersPagerAdapter(fm: FragmentManager, context: Activity) : FragmentTabPagerAdapter<TeamFilter>(fm, context)
