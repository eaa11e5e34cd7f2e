/*
 * Supplies a new NativeAdsDelegate on every get() call, passing it through Dagger's null check
 * before returning it.
 */
package com.jalnenix.fiba.screen.groupphase;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;

public final class BaseGroupPhaseModule_ProvideAdDelegateFactory implements Factory {
  public final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideAdDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NativeAdsDelegate delegate = new NativeAdsDelegate();
    // Throws NullPointerException if the value is null, so a null result cannot enter the graph
    // from this provider.
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
