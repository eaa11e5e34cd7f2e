/*
 * Supplies the match id by reading it from the configuration held on the module at call time.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GameCentreModule_ProvideMatchIdFactory implements Factory<String> {
  public final GameCentreModule module;

  public GameCentreModule_ProvideMatchIdFactory(GameCentreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null configuration throws NullPointerException on this read; a null matchId throws on the
    // next check.
    String matchId = module.configuration.matchId;
    Preconditions.checkNotNullFromProvides(matchId);
    return matchId;
  }
}
