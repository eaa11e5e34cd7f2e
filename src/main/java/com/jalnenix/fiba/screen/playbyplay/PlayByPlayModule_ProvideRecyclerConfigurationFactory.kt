/*
 * Builds the recycler configuration by combining a layout manager and an adapter, each taken from
 * its provider on every call. It rejects a null result from the module.
 */
package com.jalnenix.fiba.screen.playbyplay

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayByPlayModule_ProvideRecyclerConfigurationFactory(
    val module: PlayByPlayModule,
    val lmProvider: Provider<RecyclerView.LayoutManager>,
    val adapterProvider: Provider<RecyclerView.Adapter<*>>
) : Factory<RecyclerViewConfiguration> {

    override fun get(): RecyclerViewConfiguration {
        return Preconditions.checkNotNullFromProvides(
            module.provideRecyclerConfiguration(this.lmProvider.get(), this.adapterProvider.get())
        )
    }
}
