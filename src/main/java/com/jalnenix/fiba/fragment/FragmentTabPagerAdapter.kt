package com.jalnenix.fiba.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Shows one page per tab, titled with the tab's title.
 */
open class FragmentTabPagerAdapter<T : FragmentTab>(fm: FragmentManager, private val context: Activity) :
    FragmentPagerAdapter(fm) {

    /**
     * Setting the tabs rebuilds the pages.
     */
    var tabs: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = tabs[position].createFragment(context)

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].titleRes)

    /**
     * Enum tabs keep their fragment by ordinal, so a page keeps its fragment when the tabs change.
     */
    override fun getItemId(position: Int): Long =
        (tabs[position] as? Enum<*>)?.ordinal?.toLong() ?: position.toLong()

    /**
     * The position of a tab, or POSITION_NONE for a tab that is not shown and for any page, so
     * pages are rebuilt when the tabs change.
     */
    override fun getItemPosition(item: Any): Int =
        tabs.indexOf(item).takeIf { it != -1 } ?: PagerAdapter.POSITION_NONE
}
