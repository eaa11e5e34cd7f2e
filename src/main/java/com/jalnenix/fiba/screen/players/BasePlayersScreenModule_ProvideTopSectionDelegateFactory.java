/*
 * Creates a new SectionDelegate for the top section of the players list on each call, using the
 * top-section view id and TopSectionRule's shared instance.
 */
package com.jalnenix.fiba.screen.players;

import com.fiba.wwc.R;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BasePlayersScreenModule_ProvideTopSectionDelegateFactory
    implements Factory {
  public final BasePlayersScreenModule module;

  public BasePlayersScreenModule_ProvideTopSectionDelegateFactory(BasePlayersScreenModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Differs from the ordinary section delegate in its id, its rule and its numeric argument,
    // which is 48 here against 16 there.
    SectionDelegate delegate = new SectionDelegate(R.id.delegate_players_section_top,
        TopSectionRule.INSTANCE, 48);
    Preconditions.checkNotNullFromProvides(delegate);
    return delegate;
  }
}
