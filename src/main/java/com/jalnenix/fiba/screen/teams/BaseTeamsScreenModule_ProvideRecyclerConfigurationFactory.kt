/*
 * Dagger factory for the RecyclerView configuration of the teams screen.
 */
package com.jalnenix.fiba.screen.teams

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory(
  private val module: BaseTeamsScreenModule,
  private val lmProvider: Provider<RecyclerView.LayoutManager>,
  private val recyclerAdapterProvider: Provider<ListDelegateAdapter<FavorableTeam>>,
  private val dividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {
  /**
   * Each get pulls a fresh value from all three providers, so the adapter is whatever its provider
   * yields at that call; a null result from the module throws.
   */
  override fun get(): RecyclerViewConfiguration =
      Preconditions.checkNotNullFromProvides(
          module.provideRecyclerConfiguration(lmProvider.get(), recyclerAdapterProvider.get(), dividerProvider.get()))
}
