/*
 * Dagger factory that routes the filter pager adapter from its provider through
 * TeamProfileModule.providePagerAdapter.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvidePagerAdapterFactory(val module: TeamProfileModule,
                                                   val adapterProvider: Provider<TeamFiltersPagerAdapter>
) : Factory<TeamFiltersPagerAdapter>
{
    override fun get(): TeamFiltersPagerAdapter
    {
        val adapter = module.providePagerAdapter(adapterProvider.get())
        // Throws NullPointerException if the module returned null instead of an adapter.
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
}
