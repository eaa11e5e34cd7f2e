/*
 * Supplies the team profile configuration stored in the module's config field, checking it is
 * non-null on every get call before handing it out.
 */
package com.jalnenix.fiba.screen.teamprofile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TeamProfileModule_ProvideConfigurationFactory implements
    Factory {
  public final TeamProfileModule module;

  public TeamProfileModule_ProvideConfigurationFactory(TeamProfileModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TeamProfileContract.Configuration config = module.config;
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
