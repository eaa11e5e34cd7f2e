package com.jalnenix.fiba.screen.schedule

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Factory for the DatesPagerAdapter binding. Every get() takes a new value from aProvider and
 * hands it to providePagerAdapter, without caching.
 */
class BaseScheduleScreenModule_ProvidePagerAdapterFactory(module: BaseScheduleScreenModule, aProvider: Provider<ScheduleFragmentStateDatesPagerAdapter>) : Factory<ScheduleScreenContract.DatesPagerAdapter> {
    private val module: BaseScheduleScreenModule
    
    private val aProvider: Provider<ScheduleFragmentStateDatesPagerAdapter>
    
    override fun get(): ScheduleScreenContract.DatesPagerAdapter {
        val adapter = module.providePagerAdapter(aProvider.get())
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
    
    init {
        this.module = module
        this.aProvider = aProvider
    }
}
