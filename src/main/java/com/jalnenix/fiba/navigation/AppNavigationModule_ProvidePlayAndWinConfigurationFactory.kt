/*
 * Dagger factory that supplies PlayAndWinConfiguration by feeding the provider's instance into the
 * module's providePlayAndWinConfiguration.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.playandwin.PlayAndWinConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvidePlayAndWinConfigurationFactory(
  val module: AppNavigationModule,
  val configProvider: Provider<PlayAndWinConfiguration>
) : Factory<PlayAndWinConfiguration> {
  /**
   * The provider is read on each call, and a null from the module throws.
   */
  override fun get(): PlayAndWinConfiguration =
      checkNotNullFromProvides(module.providePlayAndWinConfiguration(configProvider.get()))
}
