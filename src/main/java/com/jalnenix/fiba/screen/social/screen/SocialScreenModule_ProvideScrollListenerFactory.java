/*
 * Builds the paging scroll listener for the social screen: each get() fetches the
 * SocialContract.Presenter from its provider and passes it to
 * SocialScreenModule.provideScrollListener.
 */
package com.jalnenix.fiba.screen.social.screen;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialScreenModule_ProvideScrollListenerFactory implements Factory<RecyclerViewOnScrollPageListener> {
  public final SocialScreenModule module;

  public final Provider<SocialContract.Presenter> presenterProvider;

  public SocialScreenModule_ProvideScrollListenerFactory(SocialScreenModule module,
      Provider<SocialContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecyclerViewOnScrollPageListener get() {
    // A null listener from the module throws NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideScrollListener(presenterProvider.get()));
  }
}
