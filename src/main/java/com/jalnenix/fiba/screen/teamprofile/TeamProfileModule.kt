/*
 * Provides the team profile activity's bindings on top of BaseActivityModule: the presenter, the
 * tab pager adapter, the ViewPager setup, and the interactors and stats title formatter that the
 * tab subcomponents inherit. Page changes reach the presenter's onFilterSelected through a
 * ViewPagerOnPageChangeListener, and the ViewPager configuration attaches both the tab adapter and
 * that listener.
 */
package com.jalnenix.fiba.screen.teamprofile

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.Module
import dagger.Provides

/**
 * The team profile screen and the interactors its tabs read the team from.
 */
@Module
class TeamProfileModule(activity: AppCompatActivity, @JvmField val config: TeamProfileContract.Configuration) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: TeamProfilePresenter): TeamProfilePresenter = presenter

    @Provides
    fun providePagerAdapter(adapter: TeamFiltersPagerAdapter): TeamFiltersPagerAdapter = adapter

    /**
     * Each page the user turns to is reported to the presenter as its tab.
     */
    @Provides
    fun provideOnPageListener(adapter: FragmentTabPagerAdapter<TeamFilter>, presenter: TeamProfilePresenter): ViewPagerOnPageChangeListener<TeamFilter> =
        ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

    /**
     * Both the listener and this configuration ask for FragmentTabPagerAdapter<TeamFilter>, not
     * TeamFiltersPagerAdapter; Dagger does not bind a subclass under its supertype on its own, so
     * that supertype binding has to exist in the graph.
     */
    @Provides
    fun provideViewPagerConfiguration(adapter: FragmentTabPagerAdapter<TeamFilter>,
                                      pageListener: ViewPagerOnPageChangeListener<TeamFilter>): ViewPagerConfiguration =
        ViewPagerConfiguration { viewPager ->
            viewPager.adapter = adapter
            // The listener is added rather than replaced, so each run of this configuration on the
            // same pager registers one more listener.
            viewPager.addOnPageChangeListener(pageListener)
        }

    @Provides
    fun provideMediaListInteractor(interactor: TeamProfileMediaListInteractor): TeamProfileMediaListInteractor = interactor

    @Provides
    fun provideStatsListInteractor(interactor: TeamProfileStatsListInteractor): TeamProfileStatsListInteractor = interactor

    @Provides
    fun providePlayersRosterInteractor(interactor: TeamProfilePlayersRosterInteractor): TeamProfilePlayersRosterInteractor = interactor

    @Provides
    fun provideStatsTitleFormatter(formatter: TeamStatsTitleFormatter): TeamStatsTitleFormatter = formatter
}
