/*
 * Supplies the root hub configuration stored in the module passed at construction; each get call
 * reads it from the module and fails on null.
 */
package com.jalnenix.fiba.screen.statichub.root;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RootHubModule_ProvideScreenConfigurationFactory
    implements Factory {
  public final RootHubModule module;

  public RootHubModule_ProvideScreenConfigurationFactory(RootHubModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    RootHubContract.Configuration configuration = module.configuration;
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
