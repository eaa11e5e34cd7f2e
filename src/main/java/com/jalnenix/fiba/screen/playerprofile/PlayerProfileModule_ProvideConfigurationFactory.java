/*
 * Hands the player-profile configuration stored on the module to the Dagger graph unchanged.
 */
package com.jalnenix.fiba.screen.playerprofile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvideConfigurationFactory
    implements Factory {
  public final PlayerProfileModule module;

  public PlayerProfileModule_ProvideConfigurationFactory(PlayerProfileModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PlayerProfileConfiguration config = module.config;
    // Throws NullPointerException when the module holds a null config; no fallback is supplied.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
