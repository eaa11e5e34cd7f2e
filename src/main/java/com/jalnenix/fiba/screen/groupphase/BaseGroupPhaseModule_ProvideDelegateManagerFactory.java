/*
 * Builds a DefaultDelegatesManager from the injected set of RecyclerView adapter delegates. Each
 * get() takes the set from its provider, registers every element with a fresh manager, then
 * null-checks and returns the manager.
 */
package com.jalnenix.fiba.screen.groupphase;

import dagger.internal.Preconditions;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class BaseGroupPhaseModule_ProvideDelegateManagerFactory implements Factory {
  public final BaseGroupPhaseModule module;

  public final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BaseGroupPhaseModule_ProvideDelegateManagerFactory(BaseGroupPhaseModule module, Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public Object get() {
    // The set is fetched on each call, so a manager holds whatever delegates are bound at that
    // moment; an empty set yields a manager with no delegates.
    Set<RecyclerViewAdapterDelegate<?, ?>> delegates = delegatesProvider.get();
    DefaultDelegatesManager manager = new DefaultDelegatesManager();
    Iterator<RecyclerViewAdapterDelegate<?, ?>> iterator = delegates.iterator();
    // Delegates are added in the set's iteration order, which the Set type itself does not fix.
    while (iterator.hasNext()) {
      manager.addDelegate(iterator.next());
    }
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
