/*
 * Creates the phase spinner delegate by passing the brackets presenter from its provider into the
 * module's providePhaseSpinnerDelegate; nothing is cached, so every get() calls the module again.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory(val module: BaseBracketsModule,
                                                            val presenterProvider: Provider<BracketsContract.Presenter>) : Factory<Any> {
    override fun get(): Any {
        val result = module.providePhaseSpinnerDelegate(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
