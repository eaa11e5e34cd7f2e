/*
 * Returns the day-schedule configuration from the module's provideScreenConfiguration, throwing if
 * it is null; no other dependencies are needed.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

class DayScheduleModule_ProvideScreenConfigurationFactory: Factory<DayScheduleConfiguration> {

  private val module: DayScheduleModule

  constructor(module: DayScheduleModule) {
    this.module = module
  }

  override fun get(): DayScheduleConfiguration {
    return checkNotNullFromProvides(module.provideScreenConfiguration())
  }
}
