/*
 * Dagger factory that resolves TeamsLoadInteractor by handing the StoreTeamsLoadInteractor from
 * its provider to the module, rejecting a null result.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.fiba.screen.teams.TeamsScreenContract.TeamsLoadInteractor

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseTeamsScreenModule_ProvideTeamsLoaderFactory(
  private val module: BaseTeamsScreenModule,
  private val loaderProvider: Provider<StoreTeamsLoadInteractor>
) : Factory<TeamsLoadInteractor> {
  override fun get(): TeamsLoadInteractor =
      Preconditions.checkNotNullFromProvides(module.provideTeamsLoader(loaderProvider.get()))
}
