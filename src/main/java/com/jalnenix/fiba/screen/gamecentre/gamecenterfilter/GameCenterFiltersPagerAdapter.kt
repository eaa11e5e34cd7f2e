/*
 * Pages through all GameCenterFilter tabs in the enum's declaration order.
 */
package com.jalnenix.fiba.screen.gamecentre.gamecenterfilter

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class GameCenterFiltersPagerAdapter(fm: FragmentManager, context: Activity) :
    FragmentTabPagerAdapter<GameCenterFilter>(fm, context) {

    init {
        tabs = GameCenterFilter.values().toList()
    }

    /**
     * Uses the ordinal as the item id, so each tab keeps its id; for example, STATS gives 2.
     */
    override fun getItemId(position: Int): Long {
        return tabs[position].ordinal.toLong()
    }
}
