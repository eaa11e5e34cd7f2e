/*
 * Dagger factory for the list screen presenter: each get takes a LBTVVideoListPresenter from the
 * provider and passes it through the module. checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import dagger.internal.Preconditions.checkNotNullFromProvides
import dagger.internal.Factory
import javax.inject.Provider

class LBTVVideoListModule_ProvideScreenPresenterFactory(private val module: LBTVVideoListModule,
                                                        private val presenterProvider: Provider<LBTVVideoListPresenter>) : Factory<Any> {

    override fun get(): Any {
        val presenter = module.provideScreenPresenter(presenterProvider.get())
        checkNotNullFromProvides(presenter)
        return presenter
    }
}
