/*
 * Supplies the Presenter binding: every get() takes a ScheduleScreenPresenter from
 * presenterProvider and returns what provideScreenPresenter makes of it, with no caching at this
 * level.
 */
package com.jalnenix.fiba.screen.schedule

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseScheduleScreenModule_ProvideScreenPresenterFactory(module: BaseScheduleScreenModule, presenterProvider: Provider<ScheduleScreenPresenter>) : Factory<ScheduleScreenContract.Presenter> {
    private val module: BaseScheduleScreenModule
    
    private val presenterProvider: Provider<ScheduleScreenPresenter>
    
    override fun get(): ScheduleScreenContract.Presenter {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        // A null result from the module method makes Dagger throw a NullPointerException.
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
    
    init {
        this.module = module
        this.presenterProvider = presenterProvider
    }
}
