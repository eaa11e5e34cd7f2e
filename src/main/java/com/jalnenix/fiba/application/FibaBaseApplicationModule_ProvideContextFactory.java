package com.jalnenix.fiba.application;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class FibaBaseApplicationModule_ProvideContextFactory implements Factory {
  public final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideContextFactory(FibaBaseApplicationModule baseApplicationModule) {
    this.module = baseApplicationModule;
  }

  @Override
  public Object get() {
    // The application itself is supplied as the Context, the same object the application factory
    // returns.
    FibaApp fibaApp = this.module.getApplication();
    zzdpi.checkNotNullFromProvides(fibaApp);
    return fibaApp;
  }
}
