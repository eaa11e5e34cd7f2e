/*
 * Dagger factory for StoreConfiguration: the provider's instance passes through the module's
 * provideStoreConfiguration before being returned.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.store.StoreConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class AppNavigationModule_ProvideStoreConfigurationFactory(
  val module: AppNavigationModule,
  val configurationProvider: Provider<StoreConfiguration>
) : Factory<StoreConfiguration> {
  /**
   * The provider is queried on every call; checkNotNullFromProvides throws on a null module
   * result.
   */
  override fun get(): StoreConfiguration =
      checkNotNullFromProvides(module.provideStoreConfiguration(configurationProvider.get()))
}
