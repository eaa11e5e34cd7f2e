/*
 * Supplies the hub presenter for the page screen: get() takes a PageHubPresenter from its provider
 * and passes it through the module's provideHubScreenPresenter. A null result throws
 * NullPointerException from the precondition check.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.fiba.screen.statichub.StaticHubContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PageHubModule_ProvideHubScreenPresenterFactory(
        private val module: PageHubModule,
        private val presenterProvider: Provider<PageHubPresenter>
) : Factory<StaticHubContract.Presenter> {
    override fun get(): StaticHubContract.Presenter {
        val presenter = module.provideHubScreenPresenter(presenterProvider.get())

        return Preconditions.checkNotNullFromProvides(presenter)
    }
}
