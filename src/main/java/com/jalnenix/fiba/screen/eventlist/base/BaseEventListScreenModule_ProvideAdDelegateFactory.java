/*
 * Supplies a new NativeAdsDelegate for event list screens on each get(); the module is checked for
 * presence but nothing is read from it.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;

public final class BaseEventListScreenModule_ProvideAdDelegateFactory implements Factory<NativeAdsDelegate> {
  public final BaseEventListScreenModule module;

  public BaseEventListScreenModule_ProvideAdDelegateFactory(BaseEventListScreenModule module) {
    this.module = module;
  }

  @Override
  public NativeAdsDelegate get() {
    // A null module makes get() throw NullPointerException, so no delegate is built.
    if (module == null) {
      throw null;
    }
    NativeAdsDelegate delegate = new NativeAdsDelegate();
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
