/*
 * Builds the ListPagingAdapter by passing a delegates manager and a scroll page listener to the
 * module's provideRecyclerAdapter. Both are fetched from their providers each time get() runs. No
 * instance is kept in this factory.
 */
package com.jalnenix.fiba.screen.social.fragment;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideRecyclerAdapterFactory implements Factory<ListPagingAdapter> {
 public final SocialFragmentModule module;

 public final Provider<AdapterDelegatesManager> delegatesManagerProvider;

 // The page listener travels with the adapter into the module method; this factory does not attach
 // it to any view.
 public final Provider<RecyclerViewOnScrollPageListener> scrollListenerProvider;

 public SocialFragmentModule_ProvideRecyclerAdapterFactory(SocialFragmentModule module,
     Provider<AdapterDelegatesManager> delegatesManagerProvider,
     Provider<RecyclerViewOnScrollPageListener> scrollListenerProvider) {
   this.module = module;

   this.delegatesManagerProvider = delegatesManagerProvider;

   this.scrollListenerProvider = scrollListenerProvider;
 }

 @Override
 public ListPagingAdapter get() {
   // Arguments are evaluated left to right, so the delegates manager is fetched before the
   // listener. A null adapter from the module throws here instead of being returned.
   return Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get(), scrollListenerProvider.get()));}
}
