/*
 * Passes the schedule screen configuration held by the module into the Dagger graph as is.
 */
package com.jalnenix.fiba.screen.schedule;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseScheduleScreenModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final BaseScheduleScreenModule module;

  public BaseScheduleScreenModule_ProvideScreenConfigurationFactory(
      BaseScheduleScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScheduleScreenConfiguration config = module.config;
    // A null config makes this throw NullPointerException. Unlike the play-by-play factory, no
    // default is substituted.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
