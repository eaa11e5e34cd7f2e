/*
 * Supplies an AdapterDelegatesManager by calling the module's provideDelegatesManger with the
 * presenter taken from presenterProvider. Each get() asks the provider and the module again, so
 * any reuse depends on how they are scoped.
 */
package com.jalnenix.fiba.screen.social.fragment;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideDelegatesMangerFactory implements Factory<AdapterDelegatesManager> {
 public final SocialFragmentModule module;

 public final Provider<SocialContract.Presenter> presenterProvider;

 public SocialFragmentModule_ProvideDelegatesMangerFactory(SocialFragmentModule module,
     Provider<SocialContract.Presenter> presenterProvider) {
   this.module = module;

   this.presenterProvider = presenterProvider;
 }

 @Override
 public AdapterDelegatesManager get() {
   // checkNotNullFromProvides throws if the module method returned null, so get() never returns
   // null.
   return Preconditions.checkNotNullFromProvides(module.provideDelegatesManger(presenterProvider.get()));}
}
