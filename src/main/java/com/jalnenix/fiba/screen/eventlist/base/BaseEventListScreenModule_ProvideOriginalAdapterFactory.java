/*
 * Creates a fresh EventListAdapter for event list screens on each get(), after confirming that the
 * module reference is present; the module contributes nothing else.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseEventListScreenModule_ProvideOriginalAdapterFactory implements Factory<EventListAdapter> {
  public final BaseEventListScreenModule module;

  public BaseEventListScreenModule_ProvideOriginalAdapterFactory(BaseEventListScreenModule module) {
    this.module = module;
  }

  @Override
  public EventListAdapter get() {
    // A null module throws NullPointerException, so no adapter is made.
    if (module == null) {
      throw null;
    }
    EventListAdapter adapter = new EventListAdapter();
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
