/*
 * Builds the recycler configuration that the licenses activity applies. Each get fetches a layout
 * manager, an item decoration and an adapter from their providers, in that order, and passes them
 * to the module. A null result from the module throws instead of being injected.
 */
package com.jalnenix.fiba.screen.licenses

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class LicensesScreenModule_ProvideRecyclerConfigurationFactory(
    private val module: LicensesScreenModule,
    private val layoutManagerProvider: Provider<RecyclerView.LayoutManager>,
    private val decorationProvider: Provider<RecyclerView.ItemDecoration>,
    private val adapterProvider: Provider<RecyclerView.Adapter<*>>
) : Factory<RecyclerViewConfiguration> {
    override fun get(): RecyclerViewConfiguration = Preconditions.checkNotNullFromProvides(
        module.provideRecyclerConfiguration(
            layoutManagerProvider.get(),
            decorationProvider.get(),
            adapterProvider.get()
        )
    )
}
