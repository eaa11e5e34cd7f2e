package com.jalnenix.fiba.screen.gamecentre;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class GameCentreModule_ProvideMatchIdFactory implements Factory<String> {
  public final GameCentreModule module;

  public GameCentreModule_ProvideMatchIdFactory(GameCentreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null module or null configuration throws NullPointerException before the check is reached.
    String matchId = module.configuration.matchId;
    zzdpi.checkNotNullFromProvides(matchId);
    return matchId;
  }
}
