/*
 * Supplies the static content configuration held by the module given at construction.
 */
package com.jalnenix.fiba.screen.staticcontent;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class StaticContentModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final StaticContentModule module;

  public StaticContentModule_ProvideScreenConfigurationFactory(StaticContentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    StaticContentContract.Configuration configuration = module.configuration;
    // Throws a NullPointerException when the module has no configuration set, so callers never
    // receive null.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
