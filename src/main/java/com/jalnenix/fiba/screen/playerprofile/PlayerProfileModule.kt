/*
 * Most providers hand back the argument they receive unchanged. The one piece of wiring is the
 * pager: its adapter and a page listener that reports turns to the presenter are applied together
 * to the ViewPager.
 */
package com.jalnenix.fiba.screen.playerprofile

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileMediaListInteractor
import com.jalnenix.fiba.screen.playerprofile.interactor.PlayerProfileStatsListInteractor
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.Module
import dagger.Provides

/**
 * The player profile screen and the interactors its tabs read the player from.
 */
@Module
class PlayerProfileModule(activity: AppCompatActivity, @JvmField val config: PlayerProfileConfiguration) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: PlayerProfilePresenter): PlayerProfilePresenter = presenter

    @Provides
    fun providePagerAdapter(adapter: PlayerFiltersPagerAdapter): PlayerFiltersPagerAdapter = adapter

    /**
     * Each page the user turns to is reported to the presenter as its tab.
     */
    @Provides
    fun provideOnPageListener(adapter: FragmentTabPagerAdapter<PlayerFilter>, presenter: PlayerProfilePresenter): ViewPagerOnPageChangeListener<PlayerFilter> =
        ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

    /**
     * addOnPageChangeListener appends, so applying this configuration twice to one pager would
     * report each page turn twice.
     */
    @Provides
    fun provideViewPagerConfiguration(adapter: FragmentTabPagerAdapter<PlayerFilter>,
                                      pageListener: ViewPagerOnPageChangeListener<PlayerFilter>): ViewPagerConfiguration =
        ViewPagerConfiguration { viewPager ->
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(pageListener)
        }

    @Provides
    fun provideMediaListInteractor(interactor: PlayerProfileMediaListInteractor): PlayerProfileMediaListInteractor = interactor

    @Provides
    fun provideStatsListInteractor(interactor: PlayerProfileStatsListInteractor): PlayerProfileStatsListInteractor = interactor

    @Provides
    fun provideStatsTitleFormatter(formatter: PlayerStatsTitleFormatter): PlayerStatsTitleFormatter = formatter
}
