package com.jalnenix.fiba.navigation;

import com.google.android.gms.internal.zzdpi;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideLicensesConfigurationFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideLicensesConfigurationFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Calls provideLicensesConfiguration on every get(); any reuse of the result is decided by
        // the module.
        return zzdpi.checkNotNullFromProvides(module.provideLicensesConfiguration());
    }
}
