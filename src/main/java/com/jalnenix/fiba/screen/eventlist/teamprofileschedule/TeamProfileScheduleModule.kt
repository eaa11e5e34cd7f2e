/*
 * Dagger module for a team's schedule tab. It extends EventListScreenModule, which supplies the
 * finished game row, the presenter and the shared list setup. This module adds the upcoming game
 * row, the adapter given its delegates manager, and the team's loading interactor.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule

import dagger.Module
import dagger.Provides

/**
 * The team profile's Schedule tab: the team's games, loaded with its profile.
 */
@Module
class TeamProfileScheduleModule : EventListScreenModule() {

    /**
     * Taps on upcoming games go to whichever EventListScreenContract.Presenter is bound.
     */
    @Provides
    fun provideEventPreDelegate(presenter: EventListScreenContract.Presenter): FixtureDelegatePre =
        FixtureDelegatePre(presenter::onGameClicked, R.layout.delegate_fixture_pre)

    @Provides
    fun provideEventsAdapter(adapter: ListDelegateAdapter<Any>, delegatesManager: AdapterDelegatesManager): ListDelegateAdapter<Any> =
        adapter.apply { this.delegatesManager = delegatesManager }

    /**
     * The team's games load through TeamProfileScheduleLoadingInteractor.
     */
    @Provides
    fun provideGameInteractor(interactor: TeamProfileScheduleLoadingInteractor): EventListScreenContract.GameLoadingInteractor = interactor
}
