/*
 * Hands out the standings configuration stored in the module passed at construction, reading the
 * field on every get call and rejecting a null value before returning it.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class StandingsModule_ProvideScreenConfigurationFactory implements Factory {
  public final StandingsModule module;

  public StandingsModule_ProvideScreenConfigurationFactory(StandingsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    StandingsConfiguration configuration = module.configuration;
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
