/*
 * Supplies the brackets loading interactor; the module's provideLoadingInteractor receives a
 * standings data loading interactor, fetched from its provider on each get(), as its only input.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions
import com.jalnenix.fiba.screen.standings.StandingsContract

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideLoadingInteractorFactory(val module: BaseBracketsModule,
                                                         val loadingInteractorProvider: Provider<StandingsContract.StandingsDataLoadingInteractor>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideLoadingInteractor(loadingInteractorProvider.get())
        // Throws if the module returns null, so consumers never receive one.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
