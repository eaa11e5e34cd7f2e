/*
 * Creates a new LatestAdapter on each get() call and returns it after Dagger's not-null check; no
 * module state is read when building it.
 */
package com.jalnenix.fiba.screen.latest;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LatestScreenModule_ProvideAdapterFactory implements Factory {
  public final LatestScreenModule module;

  public LatestScreenModule_ProvideAdapterFactory(LatestScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    LatestAdapter adapter = new LatestAdapter();
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
