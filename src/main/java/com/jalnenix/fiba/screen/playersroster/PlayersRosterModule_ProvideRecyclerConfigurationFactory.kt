/*
 * Builds a RecyclerViewConfiguration from a layout manager, a ListDelegateAdapter and an item
 * decoration, each taken from its own provider.
 */
package com.jalnenix.fiba.screen.playersroster

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayersRosterModule_ProvideRecyclerConfigurationFactory(
  val module: PlayersRosterModule,
  val lmProvider: Provider<RecyclerView.LayoutManager>,
  val feedAdapterProvider: Provider<ListDelegateAdapter<Any>>,
  val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {
  /**
   * Kotlin evaluates the arguments left to right, so the providers are queried in order (layout
   * manager, adapter, divider) before the module runs, and a null result throws
   * NullPointerException.
   */
  override fun get(): RecyclerViewConfiguration? {
    return Preconditions.checkNotNullFromProvides(
        module.provideRecyclerConfiguration(lmProvider.get(), feedAdapterProvider.get(), dividerProvider.get()))
  }
}
