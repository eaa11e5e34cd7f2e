/*
 * Dagger factory that builds the box score list adapter from the module, backed by the provided
 * delegate manager.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import dagger.internal.Factory
import javax.inject.Provider

class BoxScoreModule_ProvideRecyclerAdapterFactory(
  @JvmField val module: BoxScoreModule,
  @JvmField val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<RecyclerView.Adapter<*>> {

  override fun get(): RecyclerView.Adapter<*> {
    // Stable ids are enabled before any RecyclerView attaches, because setHasStableIds throws once
    // the adapter has observers.
    val adapter = module.provideRecyclerAdapter(
      delegatesManagerProvider.get()).apply { setHasStableIds(true) }
    Preconditions.checkNotNullFromProvides(adapter)
    return adapter
  }
}
