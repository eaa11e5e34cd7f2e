/*
 * Supplies the game info loading interactor by passing the provider's instance to
 * module.provideGameInfoLoadingInteractor. checkNotNullFromProvides throws if that method returns
 * null.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class GameCentreModule_ProvideGameInfoLoadingInteractorFactory(private val module: GameCentreModule, private val gameCenterInteractorProvider: Provider<GameCenterLoadingInteractor>) : Factory<GameCenterLoadingInteractor> {

	override fun get(): GameCenterLoadingInteractor {
		return checkNotNullFromProvides(module.provideGameInfoLoadingInteractor(gameCenterInteractorProvider.get()))
	}
}
