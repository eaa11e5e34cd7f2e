/*
 * Dagger factory that supplies RootContentConfiguration by calling the module's
 * provideQualifyConfiguration with no arguments; a null result throws rather than being injected.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides

class AppNavigationModule_ProvideQualifyConfigurationFactory(
  val module: AppNavigationModule
) : Factory<RootContentConfiguration> {
  override fun get(): RootContentConfiguration =
      checkNotNullFromProvides(module.provideQualifyConfiguration())
}
