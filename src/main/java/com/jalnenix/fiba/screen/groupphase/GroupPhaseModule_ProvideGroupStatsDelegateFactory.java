package com.jalnenix.fiba.screen.groupphase;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class GroupPhaseModule_ProvideGroupStatsDelegateFactory implements Factory {
  public final GroupPhaseModule module;

  public GroupPhaseModule_ProvideGroupStatsDelegateFactory(GroupPhaseModule module) {
    this.module = module;
  }

  /**
   * Returns a new GroupPhaseClubStatsDelegate per call. This factory keeps no state besides the
   * module.
   */
  @Override
  public Object get() {
    GroupPhaseClubStatsDelegate delegate = new GroupPhaseClubStatsDelegate();
    zzdpi.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
