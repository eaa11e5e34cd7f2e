/*
 * Dagger factory whose result is a CloseActivityNavigationCommand, produced by the module's
 * provideCloseScreenNavigationCommand from the Activity its provider supplies. The Activity is
 * looked up inside get, not at construction.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.navigation.CloseActivityNavigationCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideCloseScreenNavigationCommandFactory implements Factory<CloseActivityNavigationCommand> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvideCloseScreenNavigationCommandFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseActivityNavigationCommand get() {
    // Each call invokes the module again.
    CloseActivityNavigationCommand command = module.provideCloseScreenNavigationCommand(activityProvider.get());
    // A null from the module throws here instead of reaching the injected field.
    Preconditions.checkNotNullFromProvides(command);
    return command;
  }
}
