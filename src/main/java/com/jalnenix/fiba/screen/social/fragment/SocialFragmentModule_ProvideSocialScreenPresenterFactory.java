/*
 * Exposes a FixedSizeSocialPresenter under the SocialContract.Presenter type by passing it through
 * provideSocialScreenPresenter. Callers asking for the contract type get whatever that module
 * method returns.
 */
package com.jalnenix.fiba.screen.social.fragment;

import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.screen.social.screen.FixedSizeSocialPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideSocialScreenPresenterFactory implements Factory<SocialContract.Presenter> {
 public final SocialFragmentModule module;

 public final Provider<FixedSizeSocialPresenter> presenterProvider;

 public SocialFragmentModule_ProvideSocialScreenPresenterFactory(SocialFragmentModule module,
     Provider<FixedSizeSocialPresenter> presenterProvider) {
   this.module = module;

   this.presenterProvider = presenterProvider;
 }

 @Override
 public SocialContract.Presenter get() {
   // The concrete presenter is fetched first, then converted; a null result throws instead of
   // being returned.
   return Preconditions.checkNotNullFromProvides(module.provideSocialScreenPresenter(presenterProvider.get()));}
}
