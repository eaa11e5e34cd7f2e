/*
 * Supplies the schedule screen's shared bindings: the full-schedule filter option, and contract
 * bindings for the phase spinner adapter, the day pager adapter and the presenter. The screen
 * configuration is exposed as a public JVM field.
 */
package com.jalnenix.fiba.screen.schedule

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity

import com.fiba.wwc.R
import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

/**
 * The schedule screen: its link's configuration, the "full schedule" choice, the phase spinner and
 * the day pages.
 */
@Module
open class BaseScheduleScreenModule(
    activity: AppCompatActivity,
    @JvmField val config: ScheduleScreenConfiguration
) : BaseActivityModule(activity) {

    /**
     * Provided on its own rather than into the option set, because the presenter puts it first in
     * its list. Its id is the one covers() treats as every game.
     */
    @Provides
    fun provideFullScheduleFilterOption(res: Resources): ScheduleScreenContract.PhaseFilterOption =
        SchedulePhaseFilterOption(ScheduleScreenPresenter.FULL_SCHEDULE, res.getString(R.string.schedule_full_schedule))

    @Provides
    fun provideSpinnerAdapter(adapter: SchedulePhaseSpinnerAdapter): ScheduleScreenContract.PhaseFilterAdapter = adapter

    /**
     * The pager that shows one page per day entry.
     */
    @Provides
    fun providePagerAdapter(adapter: ScheduleFragmentStateDatesPagerAdapter): ScheduleScreenContract.DatesPagerAdapter = adapter

    @Provides
    fun provideScreenPresenter(presenter: ScheduleScreenPresenter): ScheduleScreenContract.Presenter = presenter
}
