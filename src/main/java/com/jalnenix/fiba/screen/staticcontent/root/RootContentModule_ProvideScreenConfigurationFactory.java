/*
 * Supplies the root content configuration held by the module given at construction.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RootContentModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final RootContentModule module;

  public RootContentModule_ProvideScreenConfigurationFactory(RootContentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Read on every get call rather than cached, and a null module makes this line throw
    // NullPointerException.
    RootContentConfiguration configuration = module.configuration;
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
