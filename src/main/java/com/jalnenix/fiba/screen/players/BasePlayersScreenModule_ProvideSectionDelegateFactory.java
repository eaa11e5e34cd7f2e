/*
 * Creates a new SectionDelegate for players-list sections on each call, pairing the section view
 * id with SectionRule's shared instance.
 */
package com.jalnenix.fiba.screen.players;

import com.fiba.wwc.R;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BasePlayersScreenModule_ProvideSectionDelegateFactory
    implements Factory {
  public final BasePlayersScreenModule module;

  public BasePlayersScreenModule_ProvideSectionDelegateFactory(BasePlayersScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The third argument is 16 here, against 48 for the top-section delegate.
    SectionDelegate delegate = new SectionDelegate(R.id.delegate_players_section,
        SectionRule.INSTANCE, 16);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
