/*
 * Builds a new RootContentConfiguration for terms and conditions on each get() call from constant
 * values, without reading anything from the stored module.
 */
package com.jalnenix.fiba.navigation;

import com.fiba.wwc.R;
import dagger.internal.Preconditions;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration;

import dagger.internal.Factory;

public final class BaseNavigationModule_ProvideTermsConfigurationFactory implements Factory {

    public final BaseNavigationModule module;
    public BaseNavigationModule_ProvideTermsConfigurationFactory(BaseNavigationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Passes two fixed strings and the terms_and_conditions menu resource id and the
        // sidebar_terms_and_conditions view id, so changing any of them also means updating the
        // matching resources.
        return Preconditions.checkNotNullFromProvides(new RootContentConfiguration("terms-and-conditions",
                "Terms and Conditions", R.menu.terms_and_conditions, R.id.sidebar_terms_and_conditions));
    }
}
