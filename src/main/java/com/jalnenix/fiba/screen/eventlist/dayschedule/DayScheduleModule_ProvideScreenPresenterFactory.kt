/*
 * Supplies the event-list presenter by taking a DaySchedulePresenter from its provider on each
 * get() and passing it through the module's provideScreenPresenter, which must not return null or
 * checkNotNullFromProvides throws.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract

import dagger.internal.Factory

import javax.inject.Provider

class DayScheduleModule_ProvideScreenPresenterFactory(val module: DayScheduleModule, val presenterProvider: Provider<DaySchedulePresenter>) : Factory<EventListScreenContract.Presenter> {
    override fun get(): EventListScreenContract.Presenter = Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
