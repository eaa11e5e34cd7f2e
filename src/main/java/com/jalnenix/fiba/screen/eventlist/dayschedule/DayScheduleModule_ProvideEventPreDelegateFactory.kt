/*
 * Supplies the module's event pre-delegate, built from the contract presenter that the provider
 * returns on each get call.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract.Presenter

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

import javax.inject.Provider

class DayScheduleModule_ProvideEventPreDelegateFactory : Factory<Any> {

  private val module: DayScheduleModule
  private val presenterProvider: Provider<Presenter>

  constructor(module: DayScheduleModule, presenterProvider: Provider<Presenter>) {
    this.module = module
    this.presenterProvider = presenterProvider
  }

  override fun get(): Any {
    val presenter = presenterProvider.get()
    // checkNotNullFromProvides throws if provideEventPreDelegate returns null.
    return checkNotNullFromProvides(module.provideEventPreDelegate(presenter))
  }
}
