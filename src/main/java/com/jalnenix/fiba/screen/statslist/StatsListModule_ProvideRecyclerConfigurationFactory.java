/*
 * Dagger factory for the screen's RecyclerViewConfiguration. It holds providers for a layout
 * manager, the feed adapter and an item decoration. On each get() it asks every provider for a
 * value and passes all three to the module's provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.statslist;

import androidx.recyclerview.widget.RecyclerView;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see StatsListModule#provideRecyclerConfiguration
 */
public final class StatsListModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
	public final StatsListModule module;

	public final javax.inject.Provider<RecyclerView.LayoutManager> lmProvider;

	public final javax.inject.Provider<ListDelegateAdapter<Object>> feedAdapterProvider;

	public final javax.inject.Provider<RecyclerView.ItemDecoration> dividerProvider;

	public StatsListModule_ProvideRecyclerConfigurationFactory(StatsListModule module,
			javax.inject.Provider<RecyclerView.LayoutManager> lmProvider,
			javax.inject.Provider<ListDelegateAdapter<Object>> feedAdapterProvider,
			javax.inject.Provider<RecyclerView.ItemDecoration> dividerProvider) {
		this.module = module;
		this.lmProvider = lmProvider;
		this.feedAdapterProvider = feedAdapterProvider;
		this.dividerProvider = dividerProvider;
	}

	@Override
	public RecyclerViewConfiguration get() {
		// The providers are called in argument order: layout manager, adapter, then divider. A
		// null result from the module makes the Dagger check throw before the configuration
		// reaches the fragment.
		return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(lmProvider.get(),
				feedAdapterProvider.get(), dividerProvider.get()));
	}
}
