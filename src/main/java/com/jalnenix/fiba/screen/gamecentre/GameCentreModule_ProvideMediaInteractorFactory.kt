/*
 * Supplies the media interactor by handing the provider's interactor to
 * module.provideMediaInteractor. A null result fails in checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class GameCentreModule_ProvideMediaInteractorFactory(private val module: GameCentreModule, private val interactorProvider: Provider<GameCenterLoadingInteractor>) : Factory<GameCenterLoadingInteractor> {

	override fun get(): GameCenterLoadingInteractor {
		return checkNotNullFromProvides(module.provideMediaInteractor(interactorProvider.get()))
	}
}
