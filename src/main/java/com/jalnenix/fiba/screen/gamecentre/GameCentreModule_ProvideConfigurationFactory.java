/*
 * Hands the game centre configuration stored on the module to dependents; get() returns the
 * module's field as is, without building or copying anything.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GameCentreModule_ProvideConfigurationFactory implements Factory<GameCenterConfiguration> {
  public final GameCentreModule module;

  public GameCentreModule_ProvideConfigurationFactory(GameCentreModule module) {
    this.module = module;
  }

  @Override
  public GameCenterConfiguration get() {
    GameCenterConfiguration configuration = module.configuration;
    // A missing configuration throws here rather than reaching the interactor.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
