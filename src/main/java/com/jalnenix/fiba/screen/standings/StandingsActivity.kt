/*
 * Hosts the standings screen, a tabbed ViewPager whose tab list and selection come from the
 * presenter through the StandingsContract.View methods. createScreenComponent builds the component
 * around a StandingsModule that holds this activity and its configuration. inject fills the
 * adapter and pager configuration fields, and bindViews wires the toolbar, the locked side drawer,
 * the bottom navigation, the pager and the tab layout. bindViews, showTabs and selectTab all read
 * the lateinit fields, so injection must run before any of them or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.jalnenix.fiba.screen.standings

import android.os.Parcelable
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.base.extensions.post
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import javax.inject.Inject

class StandingsActivity : FibaActivity(), StandingsContract.View {
    @Inject
    lateinit var adapter: FragmentTabPagerAdapter<StandingsTab>
    @Inject
    lateinit var pagerConfiguration: ViewPagerConfiguration

    override fun getContentLayout(): Int = R.layout.screen_standings

    /**
     * A null component is skipped without error and leaves the lateinit fields unset. A non-null
     * component of any other type throws ClassCastException.
     */
    override fun inject(component: Any?) {
        (component as StandingsComponent?)?.injectMembers(this)
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, configuration: Parcelable?): Any? {
        // The lambdas accept only a StandingsConfiguration and fall back to one with no selected
        // tab. A saved configuration of any other type throws ClassCastException.
        return (componentBuilder as StandingsComponent.Builder).activityModule(
            StandingsModule(this, prepareConfiguration(configuration, { StandingsConfiguration() }, { StandingsConfiguration() }))).build()
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.standings)

        // Locking the drawer closed stops the side navigation from being opened by gesture on this
        // screen, though it still gets its presenter on the next line.
        findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Both casts hold when screenPresenter is a StandingsContract.Presenter, which extends
        // both navigation presenter contracts. Any other presenter type throws ClassCastException
        // here.
        findViewById<FibaNavigationLayout>(R.id.navigation_layout).setPresenter(screenPresenter as NavigationContract.Presenter)
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        // The pager is configured first because setupWithViewPager builds its tabs from the
        // pager's current adapter. The configuration itself is built from the injected tab adapter
        // and the presenter.
        pagerConfiguration.configure(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TextView>(R.id.no_data_message).text = getString(R.string.no_data_message)
    }

    /**
     * Wraps the base delegate together with the tab layout and the pager. Each call builds a new
     * TabsLoadingView and looks up both views again.
     */
    override fun getLoadingViewDelegate(): LoadingView = TabsLoadingView(super.getLoadingViewDelegate(), findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager>(R.id.view_pager))

    /**
     * Replaces the adapter's tab list as a whole. No tab is selected here; selection arrives
     * separately through selectTab.
     */
    override fun showTabs(tabs: List<StandingsTab>) { adapter.tabs = tabs }

    override fun selectTab(tab: StandingsTab) {
        // The position is computed at once from the adapter, while only the tab lookup and
        // selection are deferred through post.
        val adapterPosition = adapter.getItemPosition(tab)
        post {
            // A negative or out-of-range position makes getTabAt return null, so nothing is
            // selected.
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(adapterPosition)?.select()
        }
    }
}
