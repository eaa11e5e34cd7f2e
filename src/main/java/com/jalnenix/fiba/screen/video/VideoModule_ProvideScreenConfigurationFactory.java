/*
 * Supplies the video screen configuration held by the module given at construction, reading it on
 * each get call and rejecting null with NullPointerException.
 */
package com.jalnenix.fiba.screen.video;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class VideoModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final VideoModule module;

  public VideoModule_ProvideScreenConfigurationFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    VideoContract.Configuration configuration = module.configuration;
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
