/*
 * Dagger factory that assembles the group phase RecyclerViewConfiguration. On each get() it pulls
 * a layout manager, an adapter and an item decoration from their providers and hands all three to
 * the module.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory(
    private val module: BaseGroupPhaseModule,
    private val lmProvider: Provider<RecyclerView.LayoutManager>,
    private val recyclerAdapterProvider: Provider<RecyclerView.Adapter<RecyclerView.ViewHolder>>,
    private val contentDividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        // All three providers are resolved before the module call, so their own scoping decides
        // whether the parts are shared or new.
        val layoutManager = lmProvider.get()
        val adapter = recyclerAdapterProvider.get()
        val contentDivider = contentDividerProvider.get()
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(layoutManager, adapter, contentDivider))
    }
}
