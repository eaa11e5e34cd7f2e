/*
 * Exposes the root screen presenter as the plain hub presenter: get() passes a
 * RootHubContract.Presenter through the module's provideHubScreenPresenter. It throws
 * NullPointerException if the module returns null.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.screen.statichub.StaticHubContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RootHubModule_ProvideHubScreenPresenterFactory(
        private val module: RootHubModule,
        private val presenterProvider: Provider<RootHubContract.Presenter>
) : Factory<StaticHubContract.Presenter> {
    override fun get(): StaticHubContract.Presenter {
        val presenter = module.provideHubScreenPresenter(presenterProvider.get())

        return Preconditions.checkNotNullFromProvides(presenter)
    }
}
