/*
 * Resolves the contract presenter by taking the concrete LicensesScreenPresenter from its provider
 * and handing it to the module; a null result fails.
 */
package com.jalnenix.fiba.screen.licenses

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class LicensesScreenModule_ProvidePresenterFactory(
    private val module: LicensesScreenModule,
    private val presenterProvider: Provider<LicensesScreenPresenter>
) : Factory<LicensesScreenContract.Presenter> {
    override fun get(): LicensesScreenContract.Presenter = Preconditions.checkNotNullFromProvides(
        module.providePresenter(presenterProvider.get())
    )
}
