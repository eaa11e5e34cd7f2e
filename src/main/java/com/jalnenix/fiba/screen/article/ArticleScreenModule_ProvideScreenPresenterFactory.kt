/*
 * Supplies an ArticleScreenPresenter on each get() call by passing a presenter from the injected
 * provider through the module's provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.article

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class ArticleScreenModule_ProvideScreenPresenterFactory(
 module: ArticleScreenModule,
 presenterProvider: Provider<ArticleScreenPresenter>
) : Factory<ArticleScreenPresenter> {
  private val module: ArticleScreenModule = module

  private val presenterProvider: Provider<ArticleScreenPresenter> = presenterProvider

  override fun get(): ArticleScreenPresenter {
    // Throws instead of handing a null from the module to injection.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
  }

}
