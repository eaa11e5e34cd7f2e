/*
 * Calls provideLicensesConfiguration on the stored base navigation module for each get() call, and
 * the result passes through Dagger's non-null check before it is returned.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideLicensesConfigurationFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideLicensesConfigurationFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideLicensesConfiguration());
    }
}
