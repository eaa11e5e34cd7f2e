/*
 * Assembles a RecyclerViewConfiguration from a layout manager, the paging adapter and an item
 * decoration, all handed to provideRecyclerConfiguration. This is the type
 * SocialFragment.FragmentViewHolder applies to its recycler view in bind().
 */
package com.jalnenix.fiba.screen.social.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
 public final SocialFragmentModule module;

 public final Provider<RecyclerView.LayoutManager> lmProvider;

 public final Provider<ListPagingAdapter> recyclerAdapterProvider;

 // Supplies any RecyclerView.ItemDecoration; the module decides how it is used.
 public final Provider<RecyclerView.ItemDecoration> dividerProvider;

 public SocialFragmentModule_ProvideRecyclerConfigurationFactory(SocialFragmentModule module,
     Provider<RecyclerView.LayoutManager> lmProvider, Provider<ListPagingAdapter> recyclerAdapterProvider,
     Provider<RecyclerView.ItemDecoration> dividerProvider) {
   this.module = module;

   this.lmProvider = lmProvider;

   this.recyclerAdapterProvider = recyclerAdapterProvider;

   this.dividerProvider = dividerProvider;
 }

 @Override
 public RecyclerViewConfiguration get() {
   // Each call asks all three providers again, in the order layout manager, adapter, decoration. A
   // null result from the module fails in checkNotNullFromProvides.
   return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(lmProvider.get(), recyclerAdapterProvider.get(), dividerProvider.get()));}
}
