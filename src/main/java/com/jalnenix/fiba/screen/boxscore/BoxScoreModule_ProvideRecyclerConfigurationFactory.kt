/*
 * Dagger factory that combines a provided layout manager and adapter into a
 * RecyclerViewConfiguration, the type the fragment's view holder applies to its recycler view in
 * bind.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import javax.inject.Provider

class BoxScoreModule_ProvideRecyclerConfigurationFactory(
  @JvmField val module: BoxScoreModule,
  @JvmField val layoutManagerProvider: Provider<RecyclerView.LayoutManager>,
  @JvmField val adapterProvider: Provider<RecyclerView.Adapter<*>>
) : Factory<RecyclerViewConfiguration> {

  override fun get(): RecyclerViewConfiguration {
    // Each get asks both providers again, so unscoped providers yield a fresh layout manager and
    // adapter on every call.
    val configuration = module.provideRecyclerConfiguration(layoutManagerProvider.get(), adapterProvider.get())
    Preconditions.checkNotNullFromProvides(configuration)
    return configuration
  }
}
