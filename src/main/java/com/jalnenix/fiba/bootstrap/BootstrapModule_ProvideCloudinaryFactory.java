/*
 * Builds a Cloudinary client from the URL in the module's bootstrap Cloudinary settings, creating
 * a new client on every get() call; if bootstrap or those settings are null, the chained call
 * throws first.
 */
package com.jalnenix.fiba.bootstrap;

import com.cloudinary.Cloudinary;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BootstrapModule_ProvideCloudinaryFactory implements Factory {

    public final BootstrapModule module;
    public BootstrapModule_ProvideCloudinaryFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(new Cloudinary(module.bootstrap.getCloudinary().getUrl()));
    }
}
