/*
 * Provides the post-game delegate by calling the module's provideSinglePostGameDelegate with the
 * brackets presenter obtained from its provider, then rejecting a null result with an exception.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideSinglePostGameDelegateFactory(val module: BaseBracketsModule,
                                                               val presenterProvider: Provider<BracketsContract.Presenter>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideSinglePostGameDelegate(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
