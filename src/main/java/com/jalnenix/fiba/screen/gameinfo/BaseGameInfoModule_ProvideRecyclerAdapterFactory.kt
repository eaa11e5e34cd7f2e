/*
 * Dagger factory that turns the AdapterDelegatesManager from its provider into the recycler
 * adapter via BaseGameInfoModule.provideRecyclerAdapter.
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import dagger.internal.Factory
import javax.inject.Provider

class BaseGameInfoModule_ProvideRecyclerAdapterFactory(module: BaseGameInfoModule, delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<Any> {
    val module: BaseGameInfoModule
    val delegatesManagerProvider: Provider<AdapterDelegatesManager>
    /**
     * Each call fetches a manager and gets a new module result; a null result throws instead of
     * being returned.
     */
    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides<Any>(module.provideRecyclerAdapter(delegatesManagerProvider.get()))
    }

    init {
        this.module = module
        this.delegatesManagerProvider = delegatesManagerProvider
    }
}
