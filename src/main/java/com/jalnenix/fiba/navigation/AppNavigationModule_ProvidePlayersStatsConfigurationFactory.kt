/*
 * Dagger factory that supplies PlayersStatsConfiguration by pulling an instance from the injected
 * provider and handing it to the module's providePlayersStatsConfiguration.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.webview.playersstats.PlayersStatsConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvidePlayersStatsConfigurationFactory(
  val module: AppNavigationModule,
  val configurationProvider: Provider<PlayersStatsConfiguration>
) : Factory<PlayersStatsConfiguration> {
  /**
   * Each get call reads the provider first; if the module then returns null,
   * checkNotNullFromProvides throws.
   */
  override fun get(): PlayersStatsConfiguration =
      checkNotNullFromProvides(module.providePlayersStatsConfiguration(configurationProvider.get()))
}
