/*
 * Dagger module for one day of the schedule, built from the page's Parcelable configuration. On
 * top of BaseEventListScreenModule's live row, list setup and ad position, it adds the upcoming
 * and finished game rows. It also supplies the day's adapter, its loading interactor and
 * DaySchedulePresenter as the contract presenter.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import android.os.Parcelable

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter

import dagger.Module
import dagger.Provides

/**
 * One day of the schedule; [configuration] is the page's DayScheduleConfiguration.
 */
@Module
class DayScheduleModule(private val configuration: Parcelable?) : BaseEventListScreenModule() {

    /**
     * If the configuration is null or of another Parcelable type, this cast throws when the
     * binding is requested.
     */
    @Provides
    fun provideScreenConfiguration(): DayScheduleConfiguration = configuration as DayScheduleConfiguration

    /**
     * Taps on upcoming games go to the contract presenter, which provideScreenPresenter binds to
     * DaySchedulePresenter.
     */
    @Provides
    fun provideEventPreDelegate(presenter: EventListScreenContract.Presenter): FixtureDelegatePre =
        FixtureDelegatePre(presenter::onGameClicked, R.layout.delegate_fixture_pre)

    /**
     * Taps on finished games go to the EventListScreenPresenter binding.
     */
    @Provides
    fun provideEventPostDelegate(presenter: EventListScreenPresenter): FixtureDelegatePost =
        FixtureDelegatePost(presenter::onGameClicked, R.layout.delegate_fixture_post)

    @Provides
    fun provideGamesAdapter(adapter: ListDelegateAdapter<Any>, delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> =
        adapter.apply { this.delegatesManager = delegatesManager }

    /**
     * Games for the day load through DayScheduleLoadingInteractor.
     */
    @Provides
    fun provideGameInteractor(interactor: DayScheduleLoadingInteractor): EventListScreenContract.GameLoadingInteractor = interactor

    @Provides
    fun provideScreenPresenter(presenter: DaySchedulePresenter): EventListScreenContract.Presenter = presenter
}
