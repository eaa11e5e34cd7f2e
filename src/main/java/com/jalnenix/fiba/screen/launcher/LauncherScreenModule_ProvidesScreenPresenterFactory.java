/*
 * Dagger factory that builds the launcher presenter. It passes an instance from the injected
 * provider through the module's providesScreenPresenter method. Each get() asks the provider
 * again.
 */
package com.jalnenix.fiba.screen.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LauncherScreenModule_ProvidesScreenPresenterFactory implements Factory<LauncherScreenPresenter> {
  private final LauncherScreenModule module;

  private final Provider<LauncherScreenPresenter> presenterProvider;

  public LauncherScreenModule_ProvidesScreenPresenterFactory(LauncherScreenModule module, Provider<LauncherScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LauncherScreenPresenter get() {
    LauncherScreenPresenter result = module.providesScreenPresenter(presenterProvider.get());
    // Throws NullPointerException if the module method returns null, since this provides method is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
