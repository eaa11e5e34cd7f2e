/*
 * Binds the view-facing presenter by passing the concrete BracketsPresenter from its provider
 * through the module's provideViewPresenter, and throws if the result is null.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Preconditions

import dagger.internal.Factory

import javax.inject.Provider

class BaseBracketsModule_ProvideViewPresenterFactory(val module: BaseBracketsModule,
                                                      val presenterProvider: Provider<BracketsPresenter>) : Factory<Any> {
    override fun get(): Any {
        val result = module.provideViewPresenter(presenterProvider.get())
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
