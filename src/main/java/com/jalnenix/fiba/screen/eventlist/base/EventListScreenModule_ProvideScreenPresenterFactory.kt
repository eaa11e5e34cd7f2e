/*
 * Dagger factory whose get takes a presenter from its provider and returns whatever the module's
 * provideScreenPresenter makes of it.
 */
package com.jalnenix.fiba.screen.eventlist.base

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class EventListScreenModule_ProvideScreenPresenterFactory(
        private val module: EventListScreenModule,
        private val presenterProvider: Provider<EventListScreenPresenter>
) : Factory<EventListScreenPresenter> {
    /**
     * A null result throws.
     */
    override fun get(): EventListScreenPresenter =
            Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
