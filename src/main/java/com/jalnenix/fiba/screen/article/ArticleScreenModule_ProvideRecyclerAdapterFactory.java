/*
 * Builds the article screen's RecyclerView adapter by passing the delegates manager to
 * ArticleScreenModule.provideRecyclerAdapter. It is the middle link in the chain: delegates
 * manager, then adapter, then recycler configuration.
 */
package com.jalnenix.fiba.screen.article;

import androidx.recyclerview.widget.RecyclerView;
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleScreenModule_ProvideRecyclerAdapterFactory implements Factory<RecyclerView.Adapter<?>> {
  public final ArticleScreenModule module;

  public final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public ArticleScreenModule_ProvideRecyclerAdapterFactory(ArticleScreenModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public RecyclerView.Adapter<?> get() {
    // The delegates manager is fetched on every call, and a null adapter throws
    // NullPointerException instead of reaching the activity.
    return Preconditions.checkNotNull(module.provideRecyclerAdapter(delegatesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
