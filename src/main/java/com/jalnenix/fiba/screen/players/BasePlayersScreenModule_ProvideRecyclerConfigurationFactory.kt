/*
 * A Dagger factory for the players RecyclerViewConfiguration. It resolves the layout manager, list
 * adapter and divider, then lets the module combine them into a configuration lambda.
 */
package com.jalnenix.fiba.screen.players

import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import javax.inject.Provider

class BasePlayersScreenModule_ProvideRecyclerConfigurationFactory(
        private val module: BasePlayersScreenModule,
        private val lmProvider: Provider<RecyclerView.LayoutManager>,
        private val recyclerAdapterProvider: Provider<ListDelegateAdapter<Any>>,
        private val dividerProvider: Provider<RecyclerView.ItemDecoration>)
        : Factory<@JvmSuppressWildcards RecyclerViewConfiguration> {

    /**
     * The three providers are queried in this order on every call. Whether they return new or
     * shared instances depends on their scopes.
     */
    override fun get(): RecyclerViewConfiguration {
        val lm = lmProvider.get()
        val adapter = recyclerAdapterProvider.get()
        val decorator = dividerProvider.get()
        val configuration = module.provideRecyclerConfiguration(lm, adapter, decorator)
        // Throws if the module returned null, so callers never receive a null configuration.
        Preconditions.checkNotNullFromProvides(configuration)
        return configuration
    }
}
