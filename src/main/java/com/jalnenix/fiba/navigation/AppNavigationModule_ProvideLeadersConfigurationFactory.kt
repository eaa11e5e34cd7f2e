/*
 * Dagger factory that supplies StatsLeadersConfiguration by taking an instance from the injected
 * provider and passing it through the module's provideLeadersConfiguration.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvideLeadersConfigurationFactory(
  val module: AppNavigationModule,
  val configurationProvider: Provider<StatsLeadersConfiguration>
) : Factory<StatsLeadersConfiguration> {
  /**
   * Every get call queries the provider again; a null return from the module makes
   * checkNotNullFromProvides throw.
   */
  override fun get(): StatsLeadersConfiguration =
      checkNotNullFromProvides(module.provideLeadersConfiguration(configurationProvider.get()))
}
