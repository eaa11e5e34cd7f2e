/*
 * Supplies the news screen presenter, typed as Any, by asking the presenter provider for a
 * NewsScreenPresenter on every get call.
 */
package com.jalnenix.fiba.screen.medialist.news

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NewsScreenModule_ProvideMediaScreenPresenterFactory(val module: NewsScreenModule, private val presenterProvider: Provider<NewsScreenPresenter>) : Factory<Any> {
    override fun get(): Any? {
        val screenPresenter = presenterProvider.get()
        // A null presenter raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides<Any>(screenPresenter)
    }
}
