/*
 * Supplies the live-video API referer value to the Dagger graph as a fixed string literal; the
 * stored module is never read.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory implements Factory {
  public final LBTVVideoScreenModule module;

  public LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory(LBTVVideoScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Dagger's null check cannot throw here, because its argument is a literal.
    Preconditions.checkNotNullFromProvides("com.jalnenix.android.fibawwc");
    return "com.jalnenix.android.fibawwc";
  }
}
