/*
 * Supplies the API key as a fixed string literal, after checking that a module was given.
 */
package com.jalnenix.fiba.screen.video;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class VideoModule_ProvideApiKeyFactory implements Factory {
  public final VideoModule module;

  public VideoModule_ProvideApiKeyFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A null module ends the call with NullPointerException.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNullFromProvides("YOUR_API_KEY");
    return "YOUR_API_KEY";
  }
}
