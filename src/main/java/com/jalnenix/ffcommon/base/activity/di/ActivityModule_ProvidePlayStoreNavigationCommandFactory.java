/*
 * Dagger factory that hands the Activity from its provider to the module and returns the resulting
 * OpenPlayStoreNavigationCommand. Each get call resolves the Activity again and invokes the module
 * method again.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.navigation.OpenPlayStoreNavigationCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlayStoreNavigationCommandFactory implements Factory<OpenPlayStoreNavigationCommand> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvidePlayStoreNavigationCommandFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OpenPlayStoreNavigationCommand get() {
    OpenPlayStoreNavigationCommand command = module.providePlayStoreNavigationCommand(activityProvider.get());
    // A null result throws here rather than being injected as a missing command.
    Preconditions.checkNotNullFromProvides(command);
    return command;
  }
}
