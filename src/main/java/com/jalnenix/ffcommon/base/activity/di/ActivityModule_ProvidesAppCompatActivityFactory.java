/*
 * Dagger factory that asks the module directly for its AppCompatActivity, with no other inputs. It
 * supplies the type that ActivityModule_ProvidesActivityFactory takes as its provider, and it
 * throws if the module returns null.
 */
package com.jalnenix.ffcommon.base.activity.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityModule_ProvidesAppCompatActivityFactory implements Factory<AppCompatActivity> {
  public final ActivityModule module;

  public ActivityModule_ProvidesAppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    AppCompatActivity activity = module.providesAppCompatActivity();
    Preconditions.checkNotNullFromProvides(activity);
    return activity;
  }
}
