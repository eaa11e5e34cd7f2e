/*
 * Builds a new players stats configuration on every get call from the bootstrap data and language
 * string supplied by the two providers.
 */
package com.jalnenix.fiba.screen.webview.playersstats;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayersStatsConfiguration_Factory implements Factory {
  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<String> langProvider;

  public PlayersStatsConfiguration_Factory(
      Provider<Bootstrap> bootstrapProvider, Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public Object get() {
    // No instance is kept, so each call queries both providers afresh.
    return new PlayersStatsConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
