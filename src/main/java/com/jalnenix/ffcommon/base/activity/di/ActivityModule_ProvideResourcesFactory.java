/*
 * Dagger factory that provides Android Resources by giving the Activity from its provider to the
 * module's provideResources method. A null result throws before return.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ActivityModule module;

  public final Provider<Activity> activityProvider;

  public ActivityModule_ProvideResourcesFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // The Activity is read from the provider on every call, so each result comes from a fresh
    // module call.
    Resources resources = module.provideResources(activityProvider.get());
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
