/*
 * Provides a SimpleAdapterDelegate for the group phase separator, built from the separator id and
 * the standings separator layout; each get() returns a new instance after Dagger's null check.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.fiba.wwc.R;
import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;

import dagger.internal.Factory;

public final class BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory implements Factory {
  public final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The id is passed before the layout, and both must exist as resources in the app's R class
    // for this line to build.
    SimpleAdapterDelegate delegate = new SimpleAdapterDelegate(R.id.delegate_group_phase_separator, R.layout.delegate_standings_separator);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
