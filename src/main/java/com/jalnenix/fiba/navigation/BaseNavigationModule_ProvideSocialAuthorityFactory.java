/*
 * Calls provideSocialAuthority on the base navigation module each time get() runs; Dagger's
 * non-null check throws if the module returns null.
 */
package com.jalnenix.fiba.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideSocialAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideSocialAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.provideSocialAuthority());
    }
}
