/*
 * Dagger factory that fetches the players roster interactor from its provider and passes it
 * through TeamProfileModule.providePlayersRosterInteractor before handing it out.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfilePlayersRosterInteractor

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvidePlayersRosterInteractorFactory(val module: TeamProfileModule,
                                                              val interactorProvider: Provider<TeamProfilePlayersRosterInteractor>
) : Factory<TeamProfilePlayersRosterInteractor>
{
    override fun get(): TeamProfilePlayersRosterInteractor
    {
        val interactor = module.providePlayersRosterInteractor(interactorProvider.get())
        // Throws NullPointerException when the module method yields null, so injection fails
        // early.
        Preconditions.checkNotNullFromProvides(interactor)
        return interactor
    }
}
