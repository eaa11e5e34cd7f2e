/*
 * Dagger factory that supplies TeamsStatsConfiguration by routing the injected provider's instance
 * through the module's provideTeamsStatsConfiguration.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.webview.teamsstats.TeamsStatsConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvideTeamsStatsConfigurationFactory(
  val module: AppNavigationModule,
  val configurationProvider: Provider<TeamsStatsConfiguration>
) : Factory<TeamsStatsConfiguration> {
  /**
   * Each get call asks the provider again, and a null return from the module throws.
   */
  override fun get(): TeamsStatsConfiguration =
      checkNotNullFromProvides(module.provideTeamsStatsConfiguration(configurationProvider.get()))
}
