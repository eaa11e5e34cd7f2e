/*
 * Supplies the brackets list adapter: each get() fetches a fresh delegates manager from its
 * provider and passes it to the module's provideListAdapter.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideListAdapterFactory(val module: BaseBracketsModule,
                                                   val delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideListAdapter(delegatesManagerProvider.get())
        // A null from the module throws here instead of reaching the injection site.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
