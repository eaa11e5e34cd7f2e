/*
 * Supplies the TV auth web screen configuration by fetching the web auth config from its provider
 * and handing it to the module method.
 */
package com.jalnenix.fiba.navigation;

import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.swagger.client.model.LbtvWebAuthConfig;
import javax.inject.Provider;

public final class BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory implements Factory<TvAuthWebScreenContract.Configuration> {

  public final BaseNavigationModule module;

  public final Provider<LbtvWebAuthConfig> lbtvWebAuthConfigProvider;

  public BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory(BaseNavigationModule module, Provider<LbtvWebAuthConfig> lbtvWebAuthConfigProvider) {
    this.module = module;
    this.lbtvWebAuthConfigProvider = lbtvWebAuthConfigProvider;
  }

  @SuppressWarnings("nullness")
  @Override
  public TvAuthWebScreenContract.Configuration get() {
    // Every get() builds the configuration from a fresh provider value. A null return from the
    // module throws rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideTvAuthScreenConfiguration(lbtvWebAuthConfigProvider.get()));
  }
}
