/*
 * Hands Dagger the category interactor by pulling it from its provider on each get call and
 * rejecting a null result before returning it.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class CategoryVideoModule_ProvideLoadingInteractorFactory(private val module: CategoryVideoModule,
                                                          private val interactorProvider: Provider<CategoryVideoLoadingInteractor>)
    : Factory<Any> {

    override fun get(): Any {
        val interactor = interactorProvider.get()
        Preconditions.checkNotNullFromProvides(interactor)
        return interactor
    }
}
