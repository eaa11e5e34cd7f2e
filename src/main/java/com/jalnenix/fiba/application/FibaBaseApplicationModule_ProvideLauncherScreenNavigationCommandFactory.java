/*
 * Dagger factory for the launcher screen navigation command.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.launcher.LauncherScreenNavigationCommand;

import dagger.internal.Factory;

public final class FibaBaseApplicationModule_ProvideLauncherScreenNavigationCommandFactory implements Factory {
  public final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideLauncherScreenNavigationCommandFactory(FibaBaseApplicationModule baseApplicationModule) {
    this.module = baseApplicationModule;
  }

  @Override
  public Object get() {
    // Each call builds a new LauncherScreenNavigationCommand around the module's application,
    // which is passed in without a null check of its own; only the finished command is checked.
    FibaApp fibaApp = this.module.getApplication();
    LauncherScreenNavigationCommand command = new LauncherScreenNavigationCommand(fibaApp);
    Preconditions.checkNotNullFromProvides(command);
    return command;
  }
}
