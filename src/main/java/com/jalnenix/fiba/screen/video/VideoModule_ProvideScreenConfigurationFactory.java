package com.jalnenix.fiba.screen.video;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class VideoModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final VideoModule module;

  public VideoModule_ProvideScreenConfigurationFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Unlike the key factory, this one reads a module field, and a null module fails here.
    VideoContract.Configuration configuration = module.configuration;
    zzdpi.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
