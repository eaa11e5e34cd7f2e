/*
 * Dagger factory that takes the media list interactor built by its provider and passes it through
 * TeamProfileModule.provideMediaListInteractor, returning whatever the module hands back.
 */
package com.jalnenix.fiba.screen.teamprofile

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.teamprofile.interactors.TeamProfileMediaListInteractor

import dagger.internal.Factory

import javax.inject.Provider

class TeamProfileModule_ProvideMediaListInteractorFactory(val module: TeamProfileModule,
                                                          val interactorProvider: Provider<TeamProfileMediaListInteractor>
) : Factory<TeamProfileMediaListInteractor>
{
    override fun get(): TeamProfileMediaListInteractor
    {
        val interactor = module.provideMediaListInteractor(interactorProvider.get())
        // Throws NullPointerException if the module method returned null, so get() never returns
        // null.
        Preconditions.checkNotNullFromProvides(interactor)
        return interactor
    }
}
