package com.jalnenix.fiba.screen.staticcontent;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class StaticContentModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final StaticContentModule module;

  public StaticContentModule_ProvideScreenConfigurationFactory(StaticContentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module's field is read on each get() rather than captured at construction, so a null
    // module throws NullPointerException here.
    StaticContentContract.Configuration configuration = module.configuration;
    zzdpi.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
