/*
 * Builds a new CategoryVideoFilter on each request from the two inclusion flags in the module's
 * configuration.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CategoryVideoModule_ProvideIncludeLbtvVideosFactory implements Factory {
  public final CategoryVideoModule module;

  public CategoryVideoModule_ProvideIncludeLbtvVideosFactory(CategoryVideoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CategoryVideoConfiguration configuration = module.configuration;
    // Argument order matters: the LBTV flag comes first and the YouTube flag second.
    CategoryVideoFilter filter =
        new CategoryVideoFilter(configuration.includeLbtvVideos, configuration.includeYoutubeVideos);
    // A newly constructed object is never null, so this check cannot throw.
    Preconditions.checkNotNullFromProvides(filter);
    return filter;
  }
}
