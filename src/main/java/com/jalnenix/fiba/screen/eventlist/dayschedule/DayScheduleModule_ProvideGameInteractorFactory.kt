/*
 * Exposes the day-schedule loading interactor through the module's provideGameInteractor, typed
 * only as Any.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

import javax.inject.Provider

class DayScheduleModule_ProvideGameInteractorFactory : Factory<Any> {

  private val module: DayScheduleModule
  private val interactorProvider: Provider<DayScheduleLoadingInteractor>

  constructor(module: DayScheduleModule, interactorProvider: Provider<DayScheduleLoadingInteractor>) {
    this.module = module
    this.interactorProvider = interactorProvider
  }

  override fun get(): Any {
    val interactor = interactorProvider.get()
    // checkNotNullFromProvides throws if provideGameInteractor returns null.
    return checkNotNullFromProvides(module.provideGameInteractor(interactor))
  }
}
