/*
 * Dagger factory for the loading interactor: each get takes an AssetsStaticHubLoadingInteractor
 * from its provider, hands it to provideLoadingInteractor and rejects a null result through
 * Preconditions.
 */
package com.jalnenix.fiba.screen.statichub

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideLoadingInteractorFactory(val module: BaseStaticHubModule, val interactorProvider: Provider<AssetsStaticHubLoadingInteractor>)
    : Factory<StaticHubContract.LoadingInteractor> {
	override fun get(): StaticHubContract.LoadingInteractor {
		return Preconditions.checkNotNullFromProvides(
			module.provideLoadingInteractor(interactorProvider.get()))
	}
}
