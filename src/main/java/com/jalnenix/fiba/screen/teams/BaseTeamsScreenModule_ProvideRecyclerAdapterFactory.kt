/*
 * Dagger factory that asks the module for the teams list adapter, passing the delegates manager
 * from its provider, and fails on a null result through checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseTeamsScreenModule_ProvideRecyclerAdapterFactory(
    private val module: BaseTeamsScreenModule,
    private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<ListDelegateAdapter<FavorableTeam>> {
    override fun get(): ListDelegateAdapter<FavorableTeam> =
        Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get()))
}
