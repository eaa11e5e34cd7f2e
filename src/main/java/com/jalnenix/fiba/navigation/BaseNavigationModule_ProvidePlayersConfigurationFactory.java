/*
 * Calls providePlayersConfiguration on the stored base navigation module for each get() call;
 * Dagger's Preconditions check throws rather than return a null configuration.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvidePlayersConfigurationFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvidePlayersConfigurationFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.providePlayersConfiguration());
    }
}
