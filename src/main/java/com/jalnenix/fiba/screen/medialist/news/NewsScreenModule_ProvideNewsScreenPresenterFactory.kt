/*
 * Supplies the news screen presenter as Any, asking its provider for a NewsScreenPresenter on each
 * get call.
 */
package com.jalnenix.fiba.screen.medialist.news

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NewsScreenModule_ProvideNewsScreenPresenterFactory(val module: NewsScreenModule, private val presenterProvider: Provider<NewsScreenPresenter>) : Factory<Any> {
    override fun get(): Any? {
        val screenPresenter = presenterProvider.get()
        // Throws NullPointerException when the provider yields null.
        return Preconditions.checkNotNullFromProvides<Any>(screenPresenter)
    }
}
