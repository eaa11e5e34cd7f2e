/*
 * Dagger factory that gets the team profile presenter from its provider and returns it through
 * TeamProfileModule.provideScreenPresenter, throwing NullPointerException if the module returns
 * null.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideScreenPresenterFactory(val module: TeamProfileModule,
                                                      val presenterProvider: Provider<TeamProfilePresenter>
) : Factory<TeamProfilePresenter>
{
    override fun get(): TeamProfilePresenter
    {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
