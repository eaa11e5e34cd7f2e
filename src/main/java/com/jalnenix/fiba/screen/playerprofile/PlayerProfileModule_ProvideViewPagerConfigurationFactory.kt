/*
 * Assembles the ViewPagerConfiguration for player filters from the tab adapter and the page-change
 * listener, each fetched from its own provider and handed to the module's
 * provideViewPagerConfiguration.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideViewPagerConfigurationFactory(val module: PlayerProfileModule, val adapterProvider: Provider<FragmentTabPagerAdapter<PlayerFilter>>, val pageListenerProvider: Provider<ViewPagerOnPageChangeListener<PlayerFilter>>) : Factory<ViewPagerConfiguration> {

  override fun get(): ViewPagerConfiguration {
    // Both providers are read on every call, so the configuration pairs whichever adapter and
    // listener instances their scoping yields.
    val result = module.provideViewPagerConfiguration(adapterProvider.get(), pageListenerProvider.get())
    // A null configuration throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
