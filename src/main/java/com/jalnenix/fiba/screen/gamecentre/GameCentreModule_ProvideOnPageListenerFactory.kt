/*
 * Builds the page-change listener for game centre filters. It hands module.provideOnPageListener
 * the pager adapter and the presenter, each taken from its provider on every get(). A null result
 * throws in checkNotNullFromProvides, so the pager never receives a missing listener.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import javax.inject.Provider

class GameCentreModule_ProvideOnPageListenerFactory(private val module: GameCentreModule, private val adapterProvider: Provider<FragmentTabPagerAdapter<GameCenterFilter>>, private val presenterProvider: Provider<GameCentrePresenter>) : Factory<ViewPagerOnPageChangeListener<GameCenterFilter>> {

	override fun get(): ViewPagerOnPageChangeListener<GameCenterFilter> {
		return checkNotNullFromProvides(module.provideOnPageListener(adapterProvider.get(), presenterProvider.get()))
	}
}
