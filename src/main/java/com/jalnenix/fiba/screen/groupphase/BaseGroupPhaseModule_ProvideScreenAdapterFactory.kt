/*
 * Dagger factory that creates a new GroupPhaseAdapter on each get(), gives it the delegates
 * manager from its provider and turns on stable ids.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideScreenAdapterFactory(
  private val module: BaseGroupPhaseModule,
  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<RecyclerView.Adapter<RecyclerView.ViewHolder>> {

  override fun get(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val delegatesManager = delegatesManagerProvider.get()
    val adapter = GroupPhaseAdapter()
    adapter.delegatesManager = delegatesManager
    // setHasStableIds throws IllegalStateException once the adapter has observers, so it has to be
    // set here, before any RecyclerView attaches.
    adapter.setHasStableIds(true)
    return Preconditions.checkNotNullFromProvides(adapter)
  }
}
