/*
 * Supplies an AdmobLoader by passing the Context and DebuggableSettings from their providers to
 * AdmobModule.provideContentAdLoader.
 */
package com.jalnenix.fiba.admob

import android.content.Context
import dagger.internal.Preconditions
import com.jalnenix.fiba.debug.DebuggableSettings
import dagger.internal.Factory
import javax.inject.Provider

class AdmobModule_ProvideContentAdLoaderFactory : Factory<AdmobLoader> {
	val module: AdmobModule
	val contextProvider: Provider<Context>
	val settingsProvider: Provider<DebuggableSettings>

	constructor(module: AdmobModule, contextProvider: Provider<Context>, settingsProvider: Provider<DebuggableSettings>) {
		this.module = module
		this.contextProvider = contextProvider
		this.settingsProvider = settingsProvider
	}

	/**
	 * Each call reads both providers again and calls the module anew; a null result makes
	 * Preconditions throw rather than being returned.
	 */
	override fun get(): AdmobLoader {
		return Preconditions.checkNotNullFromProvides<AdmobLoader>(
				module.provideContentAdLoader(contextProvider.get(), settingsProvider.get()))
	}

}
