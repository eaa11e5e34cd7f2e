/*
 * Assembles a ViewPagerConfiguration on each get() by pulling a tab pager adapter and a
 * page-change listener, both typed on GameCenterFilter, from their providers and passing them to
 * the module's provideViewPagerConfiguration.
 */
package com.jalnenix.fiba.screen.gamecentre

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.internal.Factory

import javax.inject.Provider

class GameCentreModule_ProvideViewPagerConfigurationFactory(
  val module: GameCentreModule,
  val adapterProvider: Provider<FragmentTabPagerAdapter<GameCenterFilter>>,
  val pageListenerProvider: Provider<ViewPagerOnPageChangeListener<GameCenterFilter>>
) : Factory<ViewPagerConfiguration> {
  override fun get(): ViewPagerConfiguration {
    val configuration = module.provideViewPagerConfiguration(adapterProvider.get(), pageListenerProvider.get())
    // A null from the module fails here instead of reaching the place it is injected.
    Preconditions.checkNotNullFromProvides(configuration)
    return configuration
  }
}
