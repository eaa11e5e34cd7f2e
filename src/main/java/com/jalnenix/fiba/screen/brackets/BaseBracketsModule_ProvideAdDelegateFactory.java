/*
 * Supplies a new NativeAdsDelegate for the brackets screen on each get() call; the module is only
 * checked for presence and is never otherwise read.
 */
package com.jalnenix.fiba.screen.brackets;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;

public final class BaseBracketsModule_ProvideAdDelegateFactory implements Factory<NativeAdsDelegate> {
  public final BaseBracketsModule module;

  public BaseBracketsModule_ProvideAdDelegateFactory(BaseBracketsModule module) {
    this.module = module;
  }

  @Override
  public NativeAdsDelegate get() {
    // Without a module the call fails with NullPointerException before any delegate is created.
    if (module == null) {
      throw null;
    }
    NativeAdsDelegate delegate = new NativeAdsDelegate();
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
