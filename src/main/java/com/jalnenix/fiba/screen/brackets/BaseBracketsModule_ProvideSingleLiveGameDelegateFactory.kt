/*
 * Builds the live-game delegate from two inputs fetched on each get(): the brackets presenter and
 * Android Resources, passed to the module's provideSingleLiveGameDelegate in that order.
 */
package com.jalnenix.fiba.screen.brackets

import android.content.res.Resources

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideSingleLiveGameDelegateFactory(val module: BaseBracketsModule,
                                                               val presenterProvider: Provider<BracketsContract.Presenter>,
                                                               val resourcesProvider: Provider<Resources>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideSingleLiveGameDelegate(presenterProvider.get(), resourcesProvider.get())
        // A null delegate raises an exception here.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
