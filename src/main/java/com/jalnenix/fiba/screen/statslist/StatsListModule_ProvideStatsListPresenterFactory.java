/*
 * Dagger factory that exposes the StatsListPresenter from its provider as a plain Object,
 * returning it unchanged after null checks on the module and the result.
 */
package com.jalnenix.fiba.screen.statslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsListModule_ProvideStatsListPresenterFactory implements Factory<Object> {
	public final StatsListModule module;

	public final javax.inject.Provider<StatsListPresenter> presenterProvider;

	public StatsListModule_ProvideStatsListPresenterFactory(StatsListModule module,
			javax.inject.Provider<StatsListPresenter> presenterProvider) {
		this.module = module;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public Object get() {
		// The presenter is fetched first, so the provider runs even when a null module then makes
		// get() throw.
		StatsListPresenter presenter = presenterProvider.get();
		if (module == null) {
			throw null;
		}
		return Preconditions.checkNotNullFromProvides(presenter);
	}
}
