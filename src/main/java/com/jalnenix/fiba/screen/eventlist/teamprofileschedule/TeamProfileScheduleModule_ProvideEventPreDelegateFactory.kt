/*
 * Supplies the FixtureDelegatePre by taking the event-list presenter from its provider on each
 * get() and passing it to the module's provideEventPreDelegate; a null result makes
 * checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import dagger.internal.Preconditions
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileScheduleModule_ProvideEventPreDelegateFactory(val module: TeamProfileScheduleModule, val presenterProvider: Provider<EventListScreenContract.Presenter>) : Factory<FixtureDelegatePre> {
    override fun get(): FixtureDelegatePre = Preconditions.checkNotNullFromProvides(module.provideEventPreDelegate(presenterProvider.get()))
}
