/*
 * Dagger factory that, on each get, passes the current presenter to the module's
 * provideDelegateManager and rejects a null result through Preconditions.
 */
package com.jalnenix.fiba.screen.statichub

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideDelegateManagerFactory(val module: BaseStaticHubModule, val presenterProvider: Provider<StaticHubContract.Presenter>)
	: Factory<Any> {
	override fun get(): Any {
		return Preconditions.checkNotNullFromProvides(
			module.provideDelegateManager(presenterProvider.get()))
	}
}
