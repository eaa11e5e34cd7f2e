/*
 * Provides the standings FragmentTabPagerAdapter<StandingsTab> by handing a StandingsPagerAdapter
 * from its provider to StandingsModule.providePagerAdapter.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandingsModule_ProvidePagerAdapterFactory implements Factory<FragmentTabPagerAdapter<StandingsTab>> {
  public final StandingsModule module;

  public final Provider<StandingsPagerAdapter> adapterProvider;

  public StandingsModule_ProvidePagerAdapterFactory(StandingsModule module,
      Provider<StandingsPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FragmentTabPagerAdapter<StandingsTab> get() {
    // A null adapter from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePagerAdapter(adapterProvider.get()));
  }
}
