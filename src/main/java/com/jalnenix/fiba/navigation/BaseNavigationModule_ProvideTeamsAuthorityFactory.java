package com.jalnenix.fiba.navigation;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideTeamsAuthorityFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideTeamsAuthorityFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Calls provideTeamsAuthority on every get(); any reuse of the result is decided by the
        // module.
        return zzdpi.checkNotNullFromProvides(module.provideTeamsAuthority());
    }
}
