/*
 * Builds a DefaultDelegatesManager for the players list by registering every adapter delegate in a
 * Dagger-supplied set. Each get() creates a new manager and reads the set again from its provider,
 * so the set's current contents are what get registered.
 */
package com.jalnenix.fiba.screen.players;

import dagger.internal.Preconditions;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory
    implements Factory {
  public final BasePlayersScreenModule module;

  public final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory(
      BasePlayersScreenModule module,
      Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public Object get() {
    Set<RecyclerViewAdapterDelegate<?, ?>> delegates = delegatesProvider.get();
    DefaultDelegatesManager manager = new DefaultDelegatesManager();
    // Delegates are added in the set's iteration order. An empty set yields a manager with no
    // delegates.
    for (RecyclerViewAdapterDelegate delegate : delegates) {
      manager.addDelegate(delegate);
    }
    // The manager was just constructed, so this check cannot throw.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
