/*
 * Supplies the screen presenter for injection. Each get takes an InternalWebPagePresenter from the
 * provider, passes it through the module's provideScreenPresenter, and fails if that returns null.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class InternalWebPageModule_ProvideScreenPresenterFactory(
        private val module: InternalWebPageModule,
        private val presenterProvider: Provider<InternalWebPagePresenter>
) : Factory<InternalWebPageContract.Presenter> {

    override public fun get(): InternalWebPageContract.Presenter = Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
}
