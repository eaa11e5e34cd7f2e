/*
 * Forwards ViewPager page selections to a callback, as the tab at that position in the adapter.
 */
package com.jalnenix.fiba.view.viewpager

import androidx.viewpager.widget.ViewPager
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.fragment.FragmentTab

/**
 * Reports the tab of each page the user selects.
 */
class ViewPagerOnPageChangeListener<T : FragmentTab>(
    private val adapter: FragmentTabPagerAdapter<T>,
    private val onTabSelected: (T) -> Unit
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // A position with no tab in adapter.tabs is ignored instead of throwing.
        adapter.tabs.getOrNull(position)?.let(onTabSelected)
    }
}
