/*
 * Dagger factory that obtains the stats list interactor from its provider and passes it through
 * TeamProfileModule.provideStatsListInteractor. The null check makes a null module result throw
 * NullPointerException.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileStatsListInteractor

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideStatsListInteractorFactory(val module: TeamProfileModule,
                                                          val interactorProvider: Provider<TeamProfileStatsListInteractor>
) : Factory<TeamProfileStatsListInteractor>
{
    override fun get(): TeamProfileStatsListInteractor
    {
        val interactor = module.provideStatsListInteractor(interactorProvider.get())
        Preconditions.checkNotNullFromProvides(interactor)
        return interactor
    }
}
