/*
 * Hands the article screen configuration stored on the module to the injection graph; get()
 * returns that same stored object on every call.
 */
package com.jalnenix.fiba.screen.article;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ArticleScreenModule_ProvideScreenConfigurationFactory implements Factory<ArticleScreenConfiguration> {
  public final ArticleScreenModule module;

  public ArticleScreenModule_ProvideScreenConfigurationFactory(ArticleScreenModule module) {
    this.module = module;
  }

  @Override
  public ArticleScreenConfiguration get() {
    ArticleScreenConfiguration configuration = module.configuration;
    // A module holding no configuration makes get() throw NullPointerException here.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
