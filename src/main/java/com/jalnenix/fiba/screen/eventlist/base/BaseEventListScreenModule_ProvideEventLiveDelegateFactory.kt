/*
 * Dagger factory that, on each get, pulls the presenter and resources from their providers and
 * hands them to the module's live fixture delegate method.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.content.res.Resources

import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseEventListScreenModule_ProvideEventLiveDelegateFactory(
    private val module: BaseEventListScreenModule,
    private val presenterProvider: Provider<EventListScreenPresenter>,
    private val resourcesProvider: Provider<Resources>
) : Factory<FixtureDelegateLive> {
    /**
     * Fails with an exception if the module method returns null.
     */
    override fun get(): FixtureDelegateLive =
        Preconditions.checkNotNullFromProvides(module.provideEventLiveDelegate(presenterProvider.get(), resourcesProvider.get()))
}
