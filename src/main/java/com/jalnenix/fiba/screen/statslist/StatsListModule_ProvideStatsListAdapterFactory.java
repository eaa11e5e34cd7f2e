/*
 * Dagger factory that creates a new StatsListAdapter on each get() and attaches the delegates
 * manager taken from its provider. Consumers see the adapter only as a
 * ListDelegateAdapter<Object>.
 */
package com.jalnenix.fiba.screen.statslist;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsListModule_ProvideStatsListAdapterFactory implements Factory<ListDelegateAdapter<Object>> {
	public final StatsListModule module;

	public final javax.inject.Provider<AdapterDelegatesManager> delegatesManagerProvider;

	public StatsListModule_ProvideStatsListAdapterFactory(StatsListModule module,
			javax.inject.Provider<AdapterDelegatesManager> delegatesManagerProvider) {
		this.module = module;
		this.delegatesManagerProvider = delegatesManagerProvider;
	}

	@Override
	public ListDelegateAdapter<Object> get() {
		// The manager is fetched before the module null check, so the provider runs even when a
		// null module then makes get() throw.
		AdapterDelegatesManager delegatesManager = delegatesManagerProvider.get();
		if (module == null) {
			throw null;
		}
		StatsListAdapter adapter = new StatsListAdapter();
		adapter.delegatesManager = delegatesManager;
		return Preconditions.checkNotNullFromProvides(adapter);
	}
}
