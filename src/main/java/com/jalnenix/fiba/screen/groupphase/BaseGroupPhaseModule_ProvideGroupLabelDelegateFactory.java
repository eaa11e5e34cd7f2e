/*
 * Returns a new GroupLabelDelegate from each get() call after Dagger's not-null check, which
 * throws NullPointerException on a null value; no module state is read.
 */
package com.jalnenix.fiba.screen.groupphase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory implements Factory {
  public final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GroupLabelDelegate delegate = new GroupLabelDelegate();
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
