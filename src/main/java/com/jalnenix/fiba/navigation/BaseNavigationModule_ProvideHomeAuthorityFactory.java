/*
 * Calls provideHomeAuthority on the base navigation module each time get() runs; Dagger's
 * Preconditions check throws if the module hands back null.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideHomeAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideHomeAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideHomeAuthority());
    }
}
