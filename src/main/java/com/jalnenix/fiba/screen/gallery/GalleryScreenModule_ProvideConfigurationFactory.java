/*
 * Hands the gallery screen configuration held by the module to dependents; each get() returns
 * whatever the module's configuration field holds at that time.
 */
package com.jalnenix.fiba.screen.gallery;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GalleryScreenModule_ProvideConfigurationFactory implements Factory<GalleryScreenConfiguration> {
  public final GalleryScreenModule module;

  public GalleryScreenModule_ProvideConfigurationFactory(GalleryScreenModule module) {
    this.module = module;
  }

  @Override
  public GalleryScreenConfiguration get() {
    GalleryScreenConfiguration configuration = module.configuration;
    // A null configuration throws here instead of reaching the gallery screen.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
