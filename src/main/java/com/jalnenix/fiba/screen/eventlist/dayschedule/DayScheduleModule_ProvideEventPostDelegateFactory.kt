/*
 * Supplies the module's event post-delegate, built from the presenter that the provider returns on
 * each get call.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

import javax.inject.Provider

class DayScheduleModule_ProvideEventPostDelegateFactory : Factory<Any> {

  private val module: DayScheduleModule
  private val presenterProvider: Provider<EventListScreenPresenter>

  constructor(module: DayScheduleModule, presenterProvider: Provider<EventListScreenPresenter>) {
    this.module = module
    this.presenterProvider = presenterProvider
  }

  override fun get(): Any {
    val presenter = presenterProvider.get()
    // checkNotNullFromProvides throws if provideEventPostDelegate returns null.
    return checkNotNullFromProvides(module.provideEventPostDelegate(presenter))
  }
}
