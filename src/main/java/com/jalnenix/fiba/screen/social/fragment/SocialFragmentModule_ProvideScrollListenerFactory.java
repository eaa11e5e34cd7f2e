/*
 * Produces the RecyclerViewOnScrollPageListener through the module's provideScrollListener, giving
 * it the SocialContract.Presenter from presenterProvider. The presenter is requested anew on every
 * get().
 */
package com.jalnenix.fiba.screen.social.fragment;

import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideScrollListenerFactory implements Factory<RecyclerViewOnScrollPageListener> {
 public final SocialFragmentModule module;

 public final Provider<SocialContract.Presenter> presenterProvider;

 public SocialFragmentModule_ProvideScrollListenerFactory(SocialFragmentModule module,
     Provider<SocialContract.Presenter> presenterProvider) {
   this.module = module;

   this.presenterProvider = presenterProvider;
 }

 @Override
 public RecyclerViewOnScrollPageListener get() {
   // A null listener from the module raises an exception here rather than reaching the adapter
   // factory's caller.
   return Preconditions.checkNotNullFromProvides(module.provideScrollListener(presenterProvider.get()));}
}
