/*
 * Dagger factory that resolves the screen presenter interface by passing the provided
 * TeamsScreenPresenter through the module, rejecting a null result.
 */
package com.jalnenix.fiba.screen.teams

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseTeamsScreenModule_ProvideScreenPresenterFactory(
    private val module: BaseTeamsScreenModule,
    private val presenterProvider: Provider<TeamsScreenPresenter>
) : Factory<TeamsScreenContract.Presenter> {
    override fun get(): TeamsScreenContract.Presenter =
        Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
