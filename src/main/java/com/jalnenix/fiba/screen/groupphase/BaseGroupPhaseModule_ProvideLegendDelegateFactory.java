/*
 * Supplies a SimpleAdapterDelegate for the group phase legend, pairing an id resource with a
 * layout resource; each get() creates a new instance.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.fiba.wwc.R;
import dagger.internal.Preconditions;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;

import dagger.internal.Factory;

public final class BaseGroupPhaseModule_ProvideLegendDelegateFactory implements Factory {
  public final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideLegendDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Both constants come from the app's R class, so the matching id and layout resources must
    // exist; the id is passed first, then the layout.
    SimpleAdapterDelegate delegate = new SimpleAdapterDelegate(R.id.delegate_group_phase_legend, R.layout.delegate_standings_group_legend);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
