/*
 * Hands the box score configuration stored on the module to dependents; get() returns the module's
 * config field rather than building one.
 */
package com.jalnenix.fiba.screen.boxscore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BoxScoreModule_ProvideScreenConfigurationFactory implements Factory<BoxScoreConfiguration> {
  public final BoxScoreModule module;

  public BoxScoreModule_ProvideScreenConfigurationFactory(BoxScoreModule module) {
    this.module = module;
  }

  @Override
  public BoxScoreConfiguration get() {
    BoxScoreConfiguration config = module.config;
    // A null config throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
