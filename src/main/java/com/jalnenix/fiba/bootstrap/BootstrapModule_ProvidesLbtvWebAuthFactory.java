/*
 * Supplies the web auth value read from the module's bootstrap object when get() runs; if the
 * value is null, Dagger's non-null check rejects it instead of injecting it.
 */
package com.jalnenix.fiba.bootstrap;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BootstrapModule_ProvidesLbtvWebAuthFactory implements Factory {

    public final BootstrapModule module;
    public BootstrapModule_ProvidesLbtvWebAuthFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(module.bootstrap.getLbtvWebAuth());
    }
}
