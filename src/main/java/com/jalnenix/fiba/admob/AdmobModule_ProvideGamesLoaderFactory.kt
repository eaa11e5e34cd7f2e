/*
 * Supplies an AdmobLoader by passing the Context and DebuggableSettings from their providers to
 * AdmobModule.provideGamesLoader.
 */
package com.jalnenix.fiba.admob

import android.content.Context
import dagger.internal.Preconditions
import com.jalnenix.fiba.debug.DebuggableSettings
import dagger.internal.Factory

class AdmobModule_ProvideGamesLoaderFactory : Factory<AdmobLoader> {
	val module: AdmobModule
	val contextProvider: javax.inject.Provider<Context>
	val settingsProvider: javax.inject.Provider<DebuggableSettings>

	constructor(module: AdmobModule, contextProvider: javax.inject.Provider<Context>, settingsProvider: javax.inject.Provider<DebuggableSettings>) {
		this.module = module
		this.contextProvider = contextProvider
		this.settingsProvider = settingsProvider
	}

	/**
	 * Each call reads both providers again and calls the module anew, so nothing is cached here; a
	 * null result makes Preconditions throw.
	 */
	override fun get(): AdmobLoader {
		return Preconditions.checkNotNullFromProvides<AdmobLoader>(
				module.provideGamesLoader(contextProvider.get(), settingsProvider.get()))
	}

}
