/*
 * Dagger factory that gets the presenter from its provider on each call and builds the post-event
 * fixture delegate through the module.
 */
package com.jalnenix.fiba.screen.eventlist.base

import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class EventListScreenModule_ProvideEventPostDelegateFactory(
        private val module: EventListScreenModule,
        private val presenterProvider: Provider<EventListScreenPresenter>
) : Factory<FixtureDelegatePost> {
    /**
     * Throws if the module returns null.
     */
    override fun get(): FixtureDelegatePost =
            Preconditions.checkNotNullFromProvides(module.provideEventPostDelegate(presenterProvider.get()))
}
