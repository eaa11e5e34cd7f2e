/*
 * Combines the layout manager and adapter into the RecyclerViewConfiguration that
 * ArticleScreenActivity injects and applies to its list in bindViews. Both inputs come from
 * providers and are passed to ArticleScreenModule.provideRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.article;

import androidx.recyclerview.widget.RecyclerView;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  public final ArticleScreenModule module;

  public final Provider<RecyclerView.LayoutManager> lmProvider;

  public final Provider<RecyclerView.Adapter<?>> adapterProvider;

  public ArticleScreenModule_ProvideRecyclerConfigurationFactory(ArticleScreenModule module,
      Provider<RecyclerView.LayoutManager> lmProvider,
      Provider<RecyclerView.Adapter<?>> adapterProvider) {
    this.module = module;
    this.lmProvider = lmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // The layout manager is resolved before the adapter on each call, and a null configuration
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRecyclerConfiguration(lmProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
