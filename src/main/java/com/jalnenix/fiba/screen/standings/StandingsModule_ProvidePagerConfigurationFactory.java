/*
 * Builds the standings ViewPagerConfiguration through StandingsModule.providePagerConfiguration,
 * from the tab pager adapter and the screen presenter, both taken from providers on each get().
 * The adapter is requested as the FragmentTabPagerAdapter binding, the same type StandingsActivity
 * injects as its adapter.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandingsModule_ProvidePagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
  public final StandingsModule module;

  public final Provider<FragmentTabPagerAdapter<StandingsTab>> pagerAdapterProvider;

  public final Provider<StandingsContract.Presenter> presenterProvider;

  public StandingsModule_ProvidePagerConfigurationFactory(StandingsModule module,
      Provider<FragmentTabPagerAdapter<StandingsTab>> pagerAdapterProvider,
      Provider<StandingsContract.Presenter> presenterProvider) {
    this.module = module;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewPagerConfiguration get() {
    // The adapter is fetched before the presenter, and a null configuration from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePagerConfiguration(pagerAdapterProvider.get(),
        presenterProvider.get()));
  }
}
