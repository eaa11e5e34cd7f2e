/*
 * Supplies the retry manager by passing the provider's instance to module.provideRetryManager. A
 * null result fails in checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class GameCentreModule_ProvideRetryManagerFactory(private val module: GameCentreModule, private val retryManagerProvider: Provider<GameCentreRetryManager>
) : Factory<GameCentreRetryManager> {

	override fun get(): GameCentreRetryManager {
		return checkNotNullFromProvides(module.provideRetryManager(retryManagerProvider.get()))
	}
}
