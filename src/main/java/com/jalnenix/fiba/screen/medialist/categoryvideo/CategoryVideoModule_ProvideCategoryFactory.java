/*
 * Exposes the video category held in the module's configuration as a Dagger-provided value.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.swagger.client.model.VideoCategory;

public final class CategoryVideoModule_ProvideCategoryFactory implements Factory {
  public final CategoryVideoModule module;

  public CategoryVideoModule_ProvideCategoryFactory(CategoryVideoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    VideoCategory category = module.configuration.category;
    // Throws NullPointerException if the configuration carries no category, so the category must
    // be set before the graph asks for it.
    Preconditions.checkNotNullFromProvides(category);
    return category;
  }
}
