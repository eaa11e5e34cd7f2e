/*
 * Builds a new StandingsConfiguration with its no-argument constructor on every get() call, the
 * same as the bottom standings factory, so separate injections get separate objects.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.standings.StandingsConfiguration;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideStandingsConfigurationFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideStandingsConfigurationFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(new StandingsConfiguration());
    }
}
