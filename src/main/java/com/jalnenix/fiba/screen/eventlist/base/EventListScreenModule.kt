package com.jalnenix.fiba.screen.eventlist.base

import com.fiba.wwc.R
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost

import dagger.Module
import dagger.Provides

/**
 * A list of games with the base presenter: finished games open the game centre through it.
 */
@Module
open class EventListScreenModule : BaseEventListScreenModule() {

    @Provides
    fun provideEventPostDelegate(presenter: EventListScreenPresenter): FixtureDelegatePost =
        FixtureDelegatePost(presenter::onGameClicked, R.layout.delegate_fixture_post)

    @Provides
    fun provideScreenPresenter(presenter: EventListScreenPresenter): EventListScreenPresenter = presenter
}
