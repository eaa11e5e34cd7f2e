/*
 * Dagger factory supplying a ReleaseDebugWrapper.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Objects;

public final class FibaApplicationModule_ProvideDebugWrapperFactory implements Factory {
  public final FibaApplicationModule module;

  public FibaApplicationModule_ProvideDebugWrapperFactory(FibaApplicationModule fibaApplicationModule) {
    this.module = fibaApplicationModule;
  }

  @Override
  public Object get() {
    // Each call returns a new ReleaseDebugWrapper; the module is only null-checked and not
    // otherwise used, so a null module makes get() throw NullPointerException.
    FibaApplicationModule fibaApplicationModule = this.module;
    Objects.requireNonNull(fibaApplicationModule);
    ReleaseDebugWrapper debugWrapper = new ReleaseDebugWrapper();
    Preconditions.checkNotNullFromProvides(debugWrapper);
    return debugWrapper;
  }
}
