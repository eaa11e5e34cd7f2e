package com.jalnenix.fiba.screen.webview.webpage

import dagger.internal.Factory
import javax.inject.Provider

class WebPageScreenModule_ProvidePresenterFactory(module: WebPageScreenModule, pProvider: Provider<WebPageScreenPresenter>) : Factory<Any> {
    val module = module
    val pProvider = pProvider

    /**
     * The non-null assertion throws if the module returns null for the presenter.
     */
    override fun get(): Any =
            module.providePresenter(pProvider.get())!!
}
