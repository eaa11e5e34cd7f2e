/*
 * Provides the play-by-play screen configuration and falls back to a default when the module holds
 * none.
 */
package com.jalnenix.fiba.screen.playbyplay;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlayByPlayModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final PlayByPlayModule module;

  public PlayByPlayModule_ProvideScreenConfigurationFactory(PlayByPlayModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PlayByPlayConfiguration config = module.config;
    // A module built without a config gets a new configuration instead, so the check below never
    // throws. The cast selects the String constructor overload.
    if (config == null) {
      config = new PlayByPlayConfiguration((String) null);
    }
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
