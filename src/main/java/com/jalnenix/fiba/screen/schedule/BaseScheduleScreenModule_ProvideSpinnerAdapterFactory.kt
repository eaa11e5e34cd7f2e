/*
 * Supplies the PhaseFilterAdapter binding: every get() takes a SchedulePhaseSpinnerAdapter from
 * adapterProvider and returns what provideSpinnerAdapter makes of it, with no caching at this
 * level.
 */
package com.jalnenix.fiba.screen.schedule

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseScheduleScreenModule_ProvideSpinnerAdapterFactory(module: BaseScheduleScreenModule, adapterProvider: Provider<SchedulePhaseSpinnerAdapter>) : Factory<ScheduleScreenContract.PhaseFilterAdapter> {
    private val module: BaseScheduleScreenModule
    
    private val adapterProvider: Provider<SchedulePhaseSpinnerAdapter>
    
    override fun get(): ScheduleScreenContract.PhaseFilterAdapter {
        val adapter = module.provideSpinnerAdapter(adapterProvider.get())
        // Dagger throws a NullPointerException here if the module method returned null.
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
    
    init {
        this.module = module
        this.adapterProvider = adapterProvider
    }
}
