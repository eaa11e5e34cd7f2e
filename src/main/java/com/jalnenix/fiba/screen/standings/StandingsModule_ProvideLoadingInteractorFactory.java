/*
 * Supplies the StandingsDataLoadingInteractor by passing a StoreStandingsLoadingInteractor from
 * its provider through StandingsModule.provideLoadingInteractor, so consumers depend on the
 * interface type and not on the store-backed class.
 */
package com.jalnenix.fiba.screen.standings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandingsModule_ProvideLoadingInteractorFactory implements Factory<StandingsContract.StandingsDataLoadingInteractor> {
  public final StandingsModule module;

  public final Provider<StoreStandingsLoadingInteractor> loadingInteractorProvider;

  public StandingsModule_ProvideLoadingInteractorFactory(StandingsModule module,
      Provider<StoreStandingsLoadingInteractor> loadingInteractorProvider) {
    this.module = module;
    this.loadingInteractorProvider = loadingInteractorProvider;
  }

  @Override
  public StandingsContract.StandingsDataLoadingInteractor get() {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideLoadingInteractor(loadingInteractorProvider.get()));
  }
}
