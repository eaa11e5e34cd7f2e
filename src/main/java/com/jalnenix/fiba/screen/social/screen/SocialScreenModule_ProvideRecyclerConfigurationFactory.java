/*
 * Supplies the social screen's RecyclerViewConfiguration by passing a layout manager, a
 * ListPagingAdapter and an item decoration, each from its own Provider, to
 * SocialScreenModule.provideRecyclerConfiguration. The module and the three providers are fixed at
 * construction, and each get() call asks all three providers again.
 */
package com.jalnenix.fiba.screen.social.screen;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  public final SocialScreenModule module;

  public final Provider<RecyclerView.LayoutManager> lmProvider;

  public final Provider<ListPagingAdapter> recyclerAdapterProvider;

  public final Provider<RecyclerView.ItemDecoration> dividerProvider;

  public SocialScreenModule_ProvideRecyclerConfigurationFactory(SocialScreenModule module,
      Provider<RecyclerView.LayoutManager> lmProvider, Provider<ListPagingAdapter> recyclerAdapterProvider,
      Provider<RecyclerView.ItemDecoration> dividerProvider) {
    this.module = module;
    this.lmProvider = lmProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // The arguments are fetched in the order layout manager, adapter, decoration. A null return
    // from the module method throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(lmProvider.get(),
        recyclerAdapterProvider.get(), dividerProvider.get()));
  }
}
