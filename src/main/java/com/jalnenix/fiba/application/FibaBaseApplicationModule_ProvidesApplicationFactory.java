/*
 * Dagger factory supplying the module's FibaApp as the application.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FibaBaseApplicationModule_ProvidesApplicationFactory implements Factory {
  public final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvidesApplicationFactory(FibaBaseApplicationModule baseApplicationModule) {
    this.module = baseApplicationModule;
  }

  @Override
  public Object get() {
    // Passes through the module's getApplication() result and throws if it is null; the context
    // factory returns the same value.
    FibaApp application = this.module.getApplication();
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
