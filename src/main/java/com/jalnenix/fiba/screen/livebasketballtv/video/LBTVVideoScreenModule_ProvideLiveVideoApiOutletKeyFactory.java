/*
 * Supplies the live-video API outlet key to the Dagger graph as a fixed string literal; the stored
 * module is never read.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory implements Factory {
  public final LBTVVideoScreenModule module;

  public LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory(LBTVVideoScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Dagger's null check can never throw here, because its argument is a literal.
    Preconditions.checkNotNullFromProvides("YOUR_OUTLET_KEY");
    return "YOUR_OUTLET_KEY";
  }
}
