/*
 * Dagger factory handing out the module's FibaApp as the context.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FibaBaseApplicationModule_ProvideContextFactory implements Factory {
  public final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideContextFactory(FibaBaseApplicationModule baseApplicationModule) {
    this.module = baseApplicationModule;
  }

  @Override
  public Object get() {
    // Returns whatever the module's getApplication() gives; checkNotNullFromProvides throws if
    // that is null.
    FibaApp fibaApp = this.module.getApplication();
    Preconditions.checkNotNullFromProvides(fibaApp);
    return fibaApp;
  }
}
