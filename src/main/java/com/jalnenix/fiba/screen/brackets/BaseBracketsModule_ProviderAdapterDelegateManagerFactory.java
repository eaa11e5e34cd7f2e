/*
 * Builds a DefaultDelegatesManager for the brackets screen from a provider of adapter delegates.
 * get() fetches the set, checks that the module exists, then registers the delegates on a fresh
 * manager in the set's iteration order.
 */
package com.jalnenix.fiba.screen.brackets;

import dagger.internal.Preconditions;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class BaseBracketsModule_ProviderAdapterDelegateManagerFactory implements Factory<DefaultDelegatesManager> {
  public final BaseBracketsModule module;

  /**
   * The set is requested again on each get(), so each manager reflects whatever the provider
   * yields at that moment.
   */
  public final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BaseBracketsModule_ProviderAdapterDelegateManagerFactory(BaseBracketsModule module, Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public DefaultDelegatesManager get() {
    BaseBracketsModule module = this.module;
    // The set is fetched before the module check, so the provider runs even when the module is
    // null; an empty set yields a manager with no delegates.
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
