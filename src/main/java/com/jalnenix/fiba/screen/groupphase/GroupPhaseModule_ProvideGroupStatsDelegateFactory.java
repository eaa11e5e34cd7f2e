/*
 * Hands out a new GroupPhaseClubStatsDelegate from each get() call; the delegate goes through
 * Dagger's null check, which throws NullPointerException on null, before it is returned.
 */
package com.jalnenix.fiba.screen.groupphase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GroupPhaseModule_ProvideGroupStatsDelegateFactory implements Factory {
  public final GroupPhaseModule module;

  public GroupPhaseModule_ProvideGroupStatsDelegateFactory(GroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GroupPhaseClubStatsDelegate delegate = new GroupPhaseClubStatsDelegate();
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
