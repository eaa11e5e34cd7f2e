/*
 * Calls provideLBTvConfiguration on the navigation module each time get() runs and passes the
 * result through Dagger's non-null check, so a null configuration throws when it is injected.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppNavigationModule_ProvideLBTvConfigurationFactory implements Factory {

    public final AppNavigationModule module;
    public AppNavigationModule_ProvideLBTvConfigurationFactory(AppNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideLBTvConfiguration());
    }
}
