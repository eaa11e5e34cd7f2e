/*
 * Exposes the StandingsPresenter from its provider as StandingsContract.Presenter, through
 * StandingsModule.provideScreenPresenter. That is the type the pager configuration factory
 * requests.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandingsModule_ProvideScreenPresenterFactory implements Factory<StandingsContract.Presenter> {
  public final StandingsModule module;

  public final Provider<StandingsPresenter> presenterProvider;

  public StandingsModule_ProvideScreenPresenterFactory(StandingsModule module,
      Provider<StandingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StandingsContract.Presenter get() {
    // A null presenter from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
