/*
 * Dagger factory that, on each get, takes a delegates manager from its provider, passes it to the
 * module's provideAdapter and rejects a null result through Preconditions.
 */
package com.jalnenix.fiba.screen.statichub

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideAdapterFactory(val module: BaseStaticHubModule, val delegatesManagerProvider: Provider<AdapterDelegatesManager>)
	: Factory<Any> {
	override fun get(): Any {
		return Preconditions.checkNotNullFromProvides(
			module.provideAdapter(delegatesManagerProvider.get()))
	}
}
