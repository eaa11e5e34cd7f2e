/*
 * Returns the filters pager adapter by passing the provider's instance through
 * module.providePagerAdapter on each get(). A null result throws in checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class GameCentreModule_ProvidePagerAdapterFactory(private val module: GameCentreModule, private val adapterProvider: Provider<GameCenterFiltersPagerAdapter>
) : Factory<GameCenterFiltersPagerAdapter> {

	override fun get(): GameCenterFiltersPagerAdapter {
		return checkNotNullFromProvides(module.providePagerAdapter(adapterProvider.get()))
	}
}
