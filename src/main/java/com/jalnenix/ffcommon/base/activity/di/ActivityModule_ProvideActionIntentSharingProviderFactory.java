/*
 * Dagger factory that turns the Activity supplied by its provider into an
 * ActionIntentSharingProvider through the module's provider method. The Activity is looked up
 * inside get, not when the factory is built.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import dagger.internal.Preconditions;
import com.jalnenix.common.social.sharing.ActionIntentSharingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionIntentSharingProviderFactory implements Factory<ActionIntentSharingProvider> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvideActionIntentSharingProviderFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActionIntentSharingProvider get() {
    // Each call passes the Activity current for the provider at that moment.
    ActionIntentSharingProvider provider = module.provideActionIntentSharingProvider(activityProvider.get());
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
