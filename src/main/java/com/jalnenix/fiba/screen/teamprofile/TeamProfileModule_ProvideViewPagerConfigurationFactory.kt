/*
 * Dagger factory that assembles the ViewPagerConfiguration from a TeamFilter tab adapter and a
 * page-change listener, both taken from providers and combined by TeamProfileModule.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideViewPagerConfigurationFactory(val module: TeamProfileModule,
                                                             val adapterProvider: Provider<FragmentTabPagerAdapter<TeamFilter>>,
                                                             val pageListenerProvider: Provider<ViewPagerOnPageChangeListener<TeamFilter>>
) : Factory<ViewPagerConfiguration>
{
    override fun get(): ViewPagerConfiguration
    {
        // Both arguments are typed on TeamFilter, so the adapter and listener agree on the tab
        // item type. Each get() asks both providers again, and they are shared only if those
        // providers are scoped.
        val configuration = module.provideViewPagerConfiguration(adapterProvider.get(),pageListenerProvider.get())
        Preconditions.checkNotNullFromProvides(configuration)
        return configuration
    }
}
