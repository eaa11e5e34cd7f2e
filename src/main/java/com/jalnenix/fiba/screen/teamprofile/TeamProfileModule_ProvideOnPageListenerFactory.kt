/*
 * Dagger factory for the pager's page-change listener over TeamFilter tabs. It pulls the tab
 * adapter and the screen presenter from their providers and lets TeamProfileModule combine them
 * into one listener.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideOnPageListenerFactory(val module: TeamProfileModule,
                                                     val adapterProvider: Provider<FragmentTabPagerAdapter<TeamFilter>>,
                                                     val presenterProvider: Provider<TeamProfilePresenter>
) : Factory<ViewPagerOnPageChangeListener<TeamFilter>>
{
    override fun get(): ViewPagerOnPageChangeListener<TeamFilter>
    {
        // Each get() calls both providers again, so whether the adapter and presenter are shared
        // instances depends on how those providers are scoped.
        val listener = module.provideOnPageListener(adapterProvider.get(), presenterProvider.get())
        Preconditions.checkNotNullFromProvides(listener)
        return listener
    }
}
