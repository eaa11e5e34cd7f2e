package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

import javax.inject.Provider

class DayScheduleModule_ProvideGameInteractorFactory : Factory<Any> {

  private val module: DayScheduleModule
  private val lProvider: Provider<DayScheduleLoadingInteractor>

  constructor(module: DayScheduleModule, lProvider: Provider<DayScheduleLoadingInteractor>) {
    this.module = module
    this.lProvider = lProvider
  }

  /**
   * Throws an exception if provideGameInteractor returns null for the interactor.
   */
  override fun get(): Any {
    val interactor = lProvider.get()
    return checkNotNullFromProvides(module.provideGameInteractor(interactor))
  }
}
