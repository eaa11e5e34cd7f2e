/*
 * Builds a DefaultDelegatesManager for event list screens. get() pulls the delegate set from its
 * provider, checks that the module exists, and adds each delegate to a fresh manager in the set's
 * iteration order.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import dagger.internal.Preconditions;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class BaseEventListScreenModule_ProvideDelegatesManagerFactory implements Factory<DefaultDelegatesManager> {
  public final BaseEventListScreenModule module;

  /**
   * Queried anew on every get(), so separate managers can receive different sets if the provider
   * changes what it returns.
   */
  public final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BaseEventListScreenModule_ProvideDelegatesManagerFactory(BaseEventListScreenModule module, Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public DefaultDelegatesManager get() {
    BaseEventListScreenModule module = this.module;
    // Fetching happens before the module check, so the provider is called even if the module is
    // null; an empty set gives a manager with no delegates.
    Set set = delegatesProvider.get();
    if (module == null) {
      throw null;
    }
    DefaultDelegatesManager manager = new DefaultDelegatesManager();
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      manager.addDelegate((RecyclerViewAdapterDelegate) iterator.next());
    }
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
