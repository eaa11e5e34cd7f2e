/*
 * Supplies the team delegate by calling the module's provideTeamDelegate with a presenter and a
 * formatter from their providers, and throws if that method returns null.
 */
package com.jalnenix.fiba.screen.teams

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class TeamsScreenModule_ProvideTeamDelegateFactory(
        val module: TeamsScreenModule,
        val presenterProvider: Provider<TeamsScreenContract.Presenter>,
        val formatterProvider: Provider<SimpleTeamNameFormatter>
) : Factory<Any> {

    override fun get(): Any {
        return Preconditions.checkNotNullFromProvides(module.provideTeamDelegate(presenterProvider.get(), formatterProvider.get()))
    }
}
