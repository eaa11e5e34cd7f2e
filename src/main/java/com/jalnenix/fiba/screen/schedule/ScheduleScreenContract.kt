/*
 * Declares the contract for the schedule screen: the presenter's input events, the view's display
 * calls, the phase option shape and the two adapter types the view is injected with. The view
 * hands day and phase selections to the Presenter, and the Presenter drives the View through
 * dates, phase options and tab selection.
 */
package com.jalnenix.fiba.screen.schedule

import android.widget.SpinnerAdapter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import java.util.Calendar

interface ScheduleScreenContract {
    interface Presenter : MvpPresenter<View>, NavigationContract.Presenter, BottomNavigationContract.Presenter {
        fun onDaySelected(calendarDay: Calendar)

        fun onPhaseSelected(phase: PhaseFilterOption)
    }

    interface View : RootView, LoadingView {
        /**
         * Each pair holds a day as its first element; the activity uses that first element as the
         * day value for each pager page.
         */
        fun showDates(dates: List<Pair<Calendar, String>>, scrollToGame: Pair<Calendar, String>?)

        fun setPhasesFilter(options: List<PhaseFilterOption>)

        fun selectPhase(phase: PhaseFilterOption)

        fun selectTab(position: Int)
    }

    interface PhaseFilterOption {

        fun label(): String

        fun id(): String
    }

    /**
     * The activity indexes filterOptions by spinner position, so its items must line up with that
     * list.
     */
    interface PhaseFilterAdapter : SpinnerAdapter {

        var filterOptions: List<PhaseFilterOption>?
    }

    /**
     * Does not extend PagerAdapter; the activity casts implementations to PagerAdapter before
     * attaching them to the pager.
     */
    interface DatesPagerAdapter {

        var dates: List<Pair<Calendar, String>>

        fun setScrollToGame(scrollToGame: Pair<Calendar, String>?)
    }
}
