package com.jalnenix.fiba.bootstrap;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.swagger.client.model.LbtvWebAuthConfig;

public final class BootstrapModule_ProvidesLbtvWebAuthFactory implements Factory {

    public final BootstrapModule module;
    public BootstrapModule_ProvidesLbtvWebAuthFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Read from bootstrap on each call; a null module.bootstrap fails here with
        // NullPointerException before any check runs.
        LbtvWebAuthConfig lbtvWebAuth = module.bootstrap.getLbtvWebAuth();
        return Preconditions.checkNotNullFromProvides(lbtvWebAuth);
    }
}
