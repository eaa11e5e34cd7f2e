/*
 * Supplies the static hub configuration stored in the module passed at construction.
 */
package com.jalnenix.fiba.screen.statichub;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseStaticHubModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final BaseStaticHubModule module;

  public BaseStaticHubModule_ProvideScreenConfigurationFactory(BaseStaticHubModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    StaticHubContract.Configuration configuration = module.configuration;
    // A null configuration stops here with a NullPointerException instead of reaching whoever
    // asked for it.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
