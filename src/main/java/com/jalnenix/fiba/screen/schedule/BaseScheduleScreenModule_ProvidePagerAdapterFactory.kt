package com.jalnenix.fiba.screen.schedule

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Factory for the DatesPagerAdapter binding. Every get() takes a new value from adapterProvider and
 * hands it to providePagerAdapter, without caching.
 */
class BaseScheduleScreenModule_ProvidePagerAdapterFactory(module: BaseScheduleScreenModule, adapterProvider: Provider<ScheduleFragmentStateDatesPagerAdapter>) : Factory<ScheduleScreenContract.DatesPagerAdapter> {
    private val module: BaseScheduleScreenModule
    
    private val adapterProvider: Provider<ScheduleFragmentStateDatesPagerAdapter>
    
    override fun get(): ScheduleScreenContract.DatesPagerAdapter {
        val adapter = module.providePagerAdapter(adapterProvider.get())
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
    
    init {
        this.module = module
        this.adapterProvider = adapterProvider
    }
}
