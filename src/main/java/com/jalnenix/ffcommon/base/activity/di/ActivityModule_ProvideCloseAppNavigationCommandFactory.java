/*
 * Dagger factory that builds a CloseApplicationNavigationCommand by passing the Activity from its
 * provider to the module's provider method. The Activity is fetched on each get call, not at
 * construction.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.navigation.CloseApplicationNavigationCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideCloseAppNavigationCommandFactory implements Factory<CloseApplicationNavigationCommand> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvideCloseAppNavigationCommandFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseApplicationNavigationCommand get() {
    // Each call produces the result of a fresh module call.
    CloseApplicationNavigationCommand command = module.provideCloseAppNavigationCommand(activityProvider.get());
    // A null from the module throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(command);
    return command;
  }
}
