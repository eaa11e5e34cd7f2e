/*
 * Returns whatever the module's bootstrap field holds when get() runs rather than building
 * anything; if that field is null, Dagger's non-null check throws instead of injecting it.
 */
package com.jalnenix.fiba.bootstrap;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BootstrapModule_ProvidesBootstrapFactory implements Factory {

    public final BootstrapModule module;
    public BootstrapModule_ProvidesBootstrapFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.bootstrap);
    }
}
