/*
 * Creates the social screen's RecyclerView item decoration from the Activity its provider
 * supplies, through SocialScreenModule.createSocialDecoration.
 */
package com.jalnenix.fiba.screen.social.screen;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialScreenModule_ProvideSocialDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public final SocialScreenModule module;

  public final Provider<Activity> activityProvider;

  public SocialScreenModule_ProvideSocialDecorationFactory(SocialScreenModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Activity is fetched again on each get(), and a null decoration from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createSocialDecoration(activityProvider.get()));
  }
}
