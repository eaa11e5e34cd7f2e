/*
 * Supplies the internal web page configuration held by the module given at construction.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InternalWebPageModule_ProvideConfigurationFactory
    implements Factory {
  public final InternalWebPageModule module;

  public InternalWebPageModule_ProvideConfigurationFactory(InternalWebPageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    InternalWebPageContract.Configuration configuration = module.configuration;
    // A null configuration throws NullPointerException here, so a missing setting fails when it is
    // first requested.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
