/*
 * Dagger factory that returns the StandingsDataLoadingInteractor from its provider unchanged on
 * each get(), throwing NullPointerException if that provider yields null.
 */
package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.fiba.screen.standings.StandingsContract.StandingsDataLoadingInteractor

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideLoadingInteractorFactory(
  private val module: BaseGroupPhaseModule,
  private val loadingInteractorProvider: Provider<StandingsDataLoadingInteractor>
) : Factory<StandingsDataLoadingInteractor> {

  override fun get(): StandingsDataLoadingInteractor {
    return Preconditions.checkNotNullFromProvides(
        loadingInteractorProvider.get()
    )
  }
}
