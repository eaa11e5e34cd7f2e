package com.jalnenix.fiba.screen.playerprofile.playerfilter

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

/**
 * The player profile's pages, one per player tab.
 */
class PlayerFiltersPagerAdapter(fm: FragmentManager, context: Activity) : FragmentTabPagerAdapter<PlayerFilter>(fm, context)
