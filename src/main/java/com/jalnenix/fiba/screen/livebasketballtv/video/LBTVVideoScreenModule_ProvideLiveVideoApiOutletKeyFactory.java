package com.jalnenix.fiba.screen.livebasketballtv.video;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory implements Factory {
  public final LBTVVideoScreenModule module;

  public LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory(LBTVVideoScreenModule module) {
    this.module = module;
  }

  /**
   * Every call returns the same string constant. Nothing on the module is read to build it.
   */
  @Override
  public Object get() {
    zzdpi.checkNotNullFromProvides("YOUR_OUTLET_KEY");
    return "YOUR_OUTLET_KEY";
  }
}
