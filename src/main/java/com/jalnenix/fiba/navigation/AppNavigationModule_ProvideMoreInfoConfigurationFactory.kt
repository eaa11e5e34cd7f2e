/*
 * Dagger factory for RootHubConfiguration: get calls the module's provideMoreInfoConfiguration
 * with no inputs, and a null result throws instead of being injected.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.statichub.root.RootHubConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

class AppNavigationModule_ProvideMoreInfoConfigurationFactory(
  val module: AppNavigationModule
) : Factory<RootHubConfiguration> {
  override fun get(): RootHubConfiguration =
      checkNotNullFromProvides(module.provideMoreInfoConfiguration())
}
