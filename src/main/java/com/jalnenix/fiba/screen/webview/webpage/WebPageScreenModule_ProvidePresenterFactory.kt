package com.jalnenix.fiba.screen.webview.webpage

import dagger.internal.Factory
import javax.inject.Provider

class WebPageScreenModule_ProvidePresenterFactory(module: WebPageScreenModule, presenterProvider: Provider<WebPageScreenPresenter>) : Factory<Any> {
    val module = module
    val presenterProvider = presenterProvider

    /**
     * The module's return type is not nullable, so the presenter it gives is never null.
     */
    override fun get(): Any =
            module.providePresenter(presenterProvider.get())
}
