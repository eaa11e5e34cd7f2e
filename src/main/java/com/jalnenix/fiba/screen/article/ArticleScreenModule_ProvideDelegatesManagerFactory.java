/*
 * Supplies the article screen's AdapterDelegatesManager by resolving the presenter and Bootstrap
 * from their providers and passing both to ArticleScreenModule.provideDelegatesManager. The
 * manager it returns feeds the recycler adapter factory.
 */
package com.jalnenix.fiba.screen.article;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.swagger.client.model.Bootstrap;
import javax.inject.Provider;

public final class ArticleScreenModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  public final ArticleScreenModule module;

  public final Provider<ArticleScreenContract.Presenter> presenterProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public ArticleScreenModule_ProvideDelegatesManagerFactory(ArticleScreenModule module,
      Provider<ArticleScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // Each get resolves both providers again; whether that yields new instances depends on how
    // they are scoped. A null result is rejected with a NullPointerException, since the method is
    // not marked nullable.
    return Preconditions.checkNotNull(module.provideDelegatesManager(presenterProvider.get(), bootstrapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
