package com.jalnenix.ffcommon.base.mvp;

import androidx.viewpager.widget.ViewPager;

/**
 * Sets up a view pager of a screen: its adapter and page listeners.
 */
public interface ViewPagerConfiguration {

    void configure(ViewPager viewPager);
}
