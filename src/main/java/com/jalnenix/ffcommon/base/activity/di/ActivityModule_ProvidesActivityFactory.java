/*
 * Dagger factory that serves requests for a plain Activity by passing the AppCompatActivity from
 * its provider to the module's providesActivity method. Each get call asks that provider again and
 * throws if the module returns null.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  public final ActivityModule module;

  public final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    Activity activity = module.providesActivity(activityProvider.get());
    Preconditions.checkNotNullFromProvides(activity);
    return activity;
  }
}
