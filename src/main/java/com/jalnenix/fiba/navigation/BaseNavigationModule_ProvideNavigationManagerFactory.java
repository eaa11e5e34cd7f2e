/*
 * Supplies the URI navigation manager. It reads the command map and the activity from their
 * providers and passes both to the module's provider method.
 */
package com.jalnenix.fiba.navigation;

import android.app.Activity;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class BaseNavigationModule_ProvideNavigationManagerFactory implements Factory<UriNavigationManager> {

  public final BaseNavigationModule module;

  public final Provider<Map<Integer, FibaConfiguration>> commandsProvider;

  public final Provider<Activity> activityProvider;

  public BaseNavigationModule_ProvideNavigationManagerFactory(BaseNavigationModule module, Provider<Map<Integer, FibaConfiguration>> commandsProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.commandsProvider = commandsProvider;
    this.activityProvider = activityProvider;
  }

  @SuppressWarnings("nullness")
  @Override
  public UriNavigationManager get() {
    // Each call reads both providers afresh and calls the module again, with no caching. A null
    // result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationManager(commandsProvider.get(), activityProvider.get()));
  }
}
