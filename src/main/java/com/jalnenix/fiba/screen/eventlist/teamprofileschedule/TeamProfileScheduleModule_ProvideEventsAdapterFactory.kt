/*
 * Supplies the events ListDelegateAdapter by taking a base adapter and an AdapterDelegatesManager
 * from their providers on each get() and handing both to the module's provideEventsAdapter; a null
 * result makes checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileScheduleModule_ProvideEventsAdapterFactory(val module: TeamProfileScheduleModule, val adapterProvider: Provider<ListDelegateAdapter<Any>>, val delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<ListDelegateAdapter<Any>> {
    override fun get(): ListDelegateAdapter<Any> = Preconditions.checkNotNullFromProvides(module.provideEventsAdapter(adapterProvider.get(), delegatesManagerProvider.get()))
}
