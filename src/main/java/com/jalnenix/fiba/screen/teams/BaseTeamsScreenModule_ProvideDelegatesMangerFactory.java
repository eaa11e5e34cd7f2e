/*
 * Builds a delegates manager for the teams screen: a new DefaultDelegatesManager on each get call,
 * with each delegate of the injected set added to it.
 */
package com.jalnenix.fiba.screen.teams;

import dagger.internal.Preconditions;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideDelegatesMangerFactory
    implements Factory {
  public final BaseTeamsScreenModule module;
  public final Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider;

  public BaseTeamsScreenModule_ProvideDelegatesMangerFactory(
      BaseTeamsScreenModule module,
      Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public Object get() {
    BaseTeamsScreenModule module = this.module;
    // The set is fetched before the module check, so its provider still runs when a null module
    // then ends the call with NullPointerException.
    Set set = delegatesProvider.get();
    if (module == null) {
      throw null;
    }
    // Creates the manager and registers every provided delegate with it
    DefaultDelegatesManager manager = new DefaultDelegatesManager();
    // Delegates go in by the set's iteration order; an empty set gives a manager with no
    // delegates.
    Iterator iterator = set.iterator();
    while (iterator.hasNext()) {
      manager.addDelegate((RecyclerViewAdapterDelegate) iterator.next());
    }
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
