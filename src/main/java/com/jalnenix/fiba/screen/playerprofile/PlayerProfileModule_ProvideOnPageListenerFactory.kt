/*
 * Builds the pager's page-change listener for player filters by fetching the tab adapter and the
 * presenter from their providers and passing both to the module's provideOnPageListener.
 */
package com.jalnenix.fiba.screen.playerprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.internal.Factory

import javax.inject.Provider

class PlayerProfileModule_ProvideOnPageListenerFactory(val module: PlayerProfileModule, val adapterProvider: Provider<FragmentTabPagerAdapter<PlayerFilter>>, val presenterProvider: Provider<PlayerProfilePresenter>) : Factory<ViewPagerOnPageChangeListener<PlayerFilter>> {

  override fun get(): ViewPagerOnPageChangeListener<PlayerFilter> {
    // Both providers are read on every get call, so whether the adapter and presenter are shared
    // instances depends on how those providers are scoped.
    val result = module.provideOnPageListener(adapterProvider.get(), presenterProvider.get())
    // A null listener throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

}
