/*
 * Supplies the root hub contract presenter: get() takes a RootHubPresenter from its provider and
 * passes it through the module's provideScreenPresenter. A null result throws
 * NullPointerException.
 */
package com.jalnenix.fiba.screen.statichub.root

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RootHubModule_ProvideScreenPresenterFactory(
        private val module: RootHubModule,
        private val presenterProvider: Provider<RootHubPresenter>
) : Factory<RootHubContract.Presenter> {
    override fun get(): RootHubContract.Presenter {
        val presenter = module.provideScreenPresenter(presenterProvider.get())

        return Preconditions.checkNotNullFromProvides(presenter)
    }
}
