/*
 * Dagger factory supplying DefaultDebuggableSettings.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Objects;

public final class FibaApplicationModule_ProvideDebuggableSettingFactory implements Factory {
  public final FibaApplicationModule module;

  public FibaApplicationModule_ProvideDebuggableSettingFactory(FibaApplicationModule fibaApplicationModule) {
    this.module = fibaApplicationModule;
  }

  @Override
  public Object get() {
    // Each call returns a new DefaultDebuggableSettings instance; the module is only null-checked
    // and not otherwise used, so a factory built with a null module throws NullPointerException
    // here.
    FibaApplicationModule fibaApplicationModule = this.module;
    Objects.requireNonNull(fibaApplicationModule);
    DefaultDebuggableSettings debuggableSetting = new DefaultDebuggableSettings();
    Preconditions.checkNotNullFromProvides(debuggableSetting);
    return debuggableSetting;
  }
}
