/*
 * Dagger factory that hands out SingleYearHeadToHeadFormatter under the HeadToHeadFormatter
 * contract type. Each get() draws a new value from the provider, requires the module, and throws
 * if the provided formatter is null.
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class GameInfoModule_ProvideH2HFormatterFactory(val module: GameInfoModule?, val formatterProvider: Provider<SingleYearHeadToHeadFormatter>) : Factory<GameInfoContract.HeadToHeadFormatter> {
	override fun get(): GameInfoContract.HeadToHeadFormatter {
		val formatter = formatterProvider.get()
		// The module provides the formatter as is, but must be present
		if (module == null) throw NullPointerException()
		Preconditions.checkNotNullFromProvides(formatter)
		return formatter
	}
}
