package com.jalnenix.fiba.view.loadingview

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * Shows the tabs and the pager only once loaded; the loading states themselves go to the screen's
 * loading view.
 */
class TabsLoadingView(
    private val loadingViewDelegate: LoadingView,
    private val tabLayout: TabLayout,
    private val viewPager: View
) : LoadingView {

    override fun onLoading() {
        showTabs(false)
        loadingViewDelegate.onLoading()
    }

    override fun onLoaded() {
        showTabs(true)
        loadingViewDelegate.onLoaded()
    }

    override fun onNoData() {
        showTabs(false)
        loadingViewDelegate.onNoData()
    }

    override fun onError() {
        showTabs(false)
        loadingViewDelegate.onError()
    }

    private fun showTabs(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        tabLayout.visibility = visibility
        viewPager.visibility = visibility
    }
}
