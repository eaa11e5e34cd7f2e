/*
 * Calls provideBottomHomeAuthority on the base navigation module for each get() and checks the
 * result with Dagger's Preconditions, which throw rather than let a null authority be injected.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideBottomHomeAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideBottomHomeAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideBottomHomeAuthority());
    }
}
