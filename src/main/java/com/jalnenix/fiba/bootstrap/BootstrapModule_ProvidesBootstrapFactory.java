package com.jalnenix.fiba.bootstrap;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

public final class BootstrapModule_ProvidesBootstrapFactory implements Factory {

    public final BootstrapModule module;
    public BootstrapModule_ProvidesBootstrapFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Bootstrap bootstrap = module.bootstrap;
        // Returns the module's own Bootstrap reference, so all callers share one object and see
        // each other's changes.
        return Preconditions.checkNotNullFromProvides(bootstrap);
    }
}
