/*
 * Runs the schedule screen: a phase spinner above a tabbed pager with one page per day, wired to a
 * presenter it reaches through screenPresenter. User picks flow one way: the spinner listener
 * calls onPhaseSelected and page changes call onDaySelected. The presenter answers through the
 * View methods, which swap the spinner options, the pager's dates and the selected tab. The
 * notifyPhaseChanged flag is shared between setPhasesFilter and the spinner listener, so a
 * selection caused by replacing the options is not sent back to the presenter. Injection fills
 * both adapters before bindViews uses them.
 */
package com.jalnenix.fiba.screen.schedule

import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fiba.wwc.R
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.base.extensions.post
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import kotlinx.android.synthetic.main.screen_schedule.*
import java.util.Calendar
import javax.inject.Inject

class ScheduleScreenActivity : FibaActivity(), ScheduleScreenContract.View {

    @Inject lateinit var spinnerAdapter: ScheduleScreenContract.PhaseFilterAdapter

    @Inject lateinit var pagerAdapter: ScheduleScreenContract.DatesPagerAdapter

    // Cleared while the filter options are replaced so the resulting selection is not reported back
    private var notifyPhaseChanged = true

    override fun bindViews() {
        super.bindViews()
        setupToolbar(navigationIcon = R.drawable.menu_icon, showTitle = false)
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            navigation_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        // A plain cast, so this throws if screenPresenter is null or does not implement the bottom
        // navigation presenter; the schedule Presenter contract extends that interface.
        bottom_navigation.setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // After setPhasesFilter clears the flag, the first selection callback is swallowed
                // and only re-arms the flag, so the user's next pick reaches the presenter.
                if (notifyPhaseChanged) {
                    // The spinner position indexes straight into filterOptions; while no options
                    // are set, nothing is reported.
                    spinnerAdapter.filterOptions?.let { optionsList ->
                        (screenPresenter as ScheduleScreenContract.Presenter?)?.onPhaseSelected(optionsList[position])
                    }
                } else {
                    notifyPhaseChanged = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The injected adapter is typed only by the contract, so it must also extend PagerAdapter
        // or this cast throws.
        view_pager.adapter = pagerAdapter as PagerAdapter
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page positions match indexes in the adapter's dates list, and the Calendar half of
            // each pair is the day that is passed on.
            override fun onPageSelected(position: Int) {
                (screenPresenter as ScheduleScreenContract.Presenter?)?.onDaySelected(pagerAdapter.dates[position].first)
            }
        })
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // Builds the tabs from the pager's pages, so the tab strip follows whatever dates the
        // adapter holds.
        tab_layout.setupWithViewPager(view_pager)
        no_data_message.text = getString(R.string.no_data_message)
    }

    /**
     * Wraps the base loading view so that loading states also apply to the tab strip and the
     * pager.
     */
    override fun getLoadingViewDelegate(): LoadingView = TabsLoadingView(super.getLoadingViewDelegate(), tab_layout, view_pager)

    override fun showDates(dates: List<Pair<Calendar, String>>, scrollToGame: Pair<Calendar, String>?) {
        // The scroll target is stored before the dates are assigned, so it is already there when
        // the new dates reach the adapter.
        pagerAdapter.setScrollToGame(scrollToGame)
        pagerAdapter.dates = dates
    }

    override fun setPhasesFilter(options: List<ScheduleScreenContract.PhaseFilterOption>) {
        notifyPhaseChanged = false
        spinnerAdapter.filterOptions = options
        spinner.visibility = View.VISIBLE
    }

    override fun selectPhase(phase: ScheduleScreenContract.PhaseFilterOption) {
        // Finds the phase by equality among the spinner items; first throws if the phase is not
        // among the current options.
        spinner
                .run { (0 until count).first { getItemAtPosition(it) == phase } }
                .also { spinner.setSelection(it) }
    }

    override fun selectTab(position: Int) {
        // Runs later through post instead of at once; an out-of-range position gives a null tab,
        // and nothing is selected.
        post { tab_layout.getTabAt(position)?.select() }
    }

    override fun getContentLayout(): Int = R.layout.screen_schedule

    /**
     * A null component leaves the injected fields unset, and the later reads of the lateinit
     * adapters would then throw.
     */
    override fun inject(component: Any?) {
        (component as ScheduleScreenComponent?)?.injectMembers(this)
    }

    /**
     * The first lambda reads a schedule link, the second gives the default configuration.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder, screenState: Parcelable?): Any =
            (componentBuilder as ScheduleScreenComponent.Builder)
                    .activityModule(ScheduleScreenModule(
                            this,
                            prepareConfiguration(
                                    screenState,
                                    { ScheduleScreenConfiguration.fromUri(it) },
                                    { ScheduleScreenConfiguration() }))
                    )
                    .build()
}
