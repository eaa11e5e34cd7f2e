/*
 * A Dagger factory that produces the players DelegateAdapter. It delegates to the module's
 * provider method with fresh values from both providers.
 */
package com.jalnenix.fiba.screen.players

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateAdapter
import dagger.internal.Factory
import javax.inject.Provider

class BasePlayersScreenModule_ProvideRecyclerAdapterFactory(
        private val module: BasePlayersScreenModule,
        private val adapterProvider: Provider<PlayersRecyclerAdapter>,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>)
        : Factory<@JvmSuppressWildcards DelegateAdapter> {

    override fun get(): DelegateAdapter {
        // Each call fetches an adapter and manager from the providers and reassigns the manager on
        // that adapter.
        val adapter = module.provideRecyclerAdapter(adapterProvider.get(), delegatesManagerProvider.get())
        // Throws if the module returned null.
        Preconditions.checkNotNullFromProvides(adapter)
        return adapter
    }
}
