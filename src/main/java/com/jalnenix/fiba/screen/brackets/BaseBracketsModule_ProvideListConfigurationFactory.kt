/*
 * Assembles the list configuration on every get(): it pulls a layout manager, a list adapter and
 * an item decoration from their providers and passes them, in that order, to the module's
 * provideListConfiguration.
 */
package com.jalnenix.fiba.screen.brackets

import androidx.recyclerview.widget.RecyclerView

import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideListConfigurationFactory(val module: BaseBracketsModule,
                                                         val lmProvider: Provider<RecyclerView.LayoutManager>,
                                                         val listAdapterProvider: Provider<ListDelegateAdapter<Any>>,
                                                         val dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideListConfiguration(lmProvider.get(), listAdapterProvider.get(), dividerProvider.get())
        // A null result fails fast with an exception instead of being injected.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
