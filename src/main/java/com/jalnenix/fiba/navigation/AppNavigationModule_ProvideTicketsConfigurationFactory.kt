/*
 * Dagger factory for TicketsConfiguration: the provider's instance goes through the module's
 * provideTicketsConfiguration and is returned.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.tickets.TicketsConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvideTicketsConfigurationFactory(
  val module: AppNavigationModule,
  val configProvider: Provider<TicketsConfiguration>
) : Factory<TicketsConfiguration> {
  /**
   * The provider is read on every call; a null module result makes checkNotNullFromProvides throw.
   */
  override fun get(): TicketsConfiguration =
      checkNotNullFromProvides(module.provideTicketsConfiguration(configProvider.get()))
}
