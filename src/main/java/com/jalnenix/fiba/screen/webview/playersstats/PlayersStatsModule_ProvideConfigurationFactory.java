/*
 * Supplies the players stats configuration stored in the module passed at construction.
 */
package com.jalnenix.fiba.screen.webview.playersstats;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlayersStatsModule_ProvideConfigurationFactory
    implements Factory {
  public final PlayersStatsModule module;

  public PlayersStatsModule_ProvideConfigurationFactory(PlayersStatsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PlayersStatsContract.Configuration configuration = module.configuration;
    // A null configuration raises NullPointerException here rather than being returned.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
