/*
 * Binds the standings loading interactor, pager adapter and presenter to their contracts. It also
 * builds a pager configuration that installs the adapter and reports each page change back to the
 * presenter as a StandingsTab.
 */
package com.jalnenix.fiba.screen.standings

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.Module
import dagger.Provides

/**
 * The standings screen: its tabs, and the standings its tabs load.
 */
@Module
class StandingsModule(activity: AppCompatActivity, @JvmField val configuration: StandingsConfiguration) : BaseActivityModule(activity) {

    /**
     * Standings are loaded by the store-backed interactor.
     */
    @Provides
    fun provideLoadingInteractor(interactor: StoreStandingsLoadingInteractor): StandingsContract.StandingsDataLoadingInteractor = interactor

    @Provides
    fun providePagerAdapter(adapter: StandingsPagerAdapter): FragmentTabPagerAdapter<StandingsTab> = adapter

    /**
     * Each page the user turns to is reported to the presenter as its tab.
     */
    @Provides
    fun providePagerConfiguration(adapter: FragmentTabPagerAdapter<StandingsTab>, presenter: StandingsContract.Presenter): ViewPagerConfiguration =
        ViewPagerConfiguration { viewPager ->
            viewPager.adapter = adapter
            // The listener maps the page to its tab through the adapter. The presenter stores that
            // tab, and later uses it to choose the selected tab when standings arrive.
            viewPager.addOnPageChangeListener(ViewPagerOnPageChangeListener(adapter) { presenter.onTabSelected(it) })
        }

    @Provides
    fun provideScreenPresenter(presenter: StandingsPresenter): StandingsContract.Presenter = presenter
}
