/*
 * Provides the pre-game delegate: each get() obtains the brackets presenter and passes it to the
 * module's provideSinglePreGameDelegate, throwing if the module returns null.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideSinglePreGameDelegateFactory(val module: BaseBracketsModule,
                                                              val presenterProvider: Provider<BracketsContract.Presenter>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideSinglePreGameDelegate(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
