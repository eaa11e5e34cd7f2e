/*
 * Supplies the full-schedule PhaseFilterOption binding: every get() reads Resources from
 * resProvider, passes them to provideFullScheduleFilterOption on the module, and returns the
 * result without caching it.
 */
package com.jalnenix.fiba.screen.schedule

import android.content.res.Resources

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory(module: BaseScheduleScreenModule, resProvider: Provider<Resources>) : Factory<ScheduleScreenContract.PhaseFilterOption> {
    private val module: BaseScheduleScreenModule
    
    private val resProvider: Provider<Resources>
    
    override fun get(): ScheduleScreenContract.PhaseFilterOption {
        val option = module.provideFullScheduleFilterOption(resProvider.get())
        // Dagger throws a NullPointerException here if the module method returned null.
        Preconditions.checkNotNullFromProvides(option)
        return option
    }
    
    init {
        this.module = module
        this.resProvider = resProvider
    }
}
