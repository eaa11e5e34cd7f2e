/*
 * Creates the RecyclerView.ItemDecoration through provideSocialDecoration, passing the Activity
 * from activityProvider on each get().
 */
package com.jalnenix.fiba.screen.social.fragment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFragmentModule_ProvideSocialDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
 public final SocialFragmentModule module;

 public final Provider<Activity> activityProvider;

 public SocialFragmentModule_ProvideSocialDecorationFactory(SocialFragmentModule module,
     Provider<Activity> activityProvider) {
   this.module = module;

   this.activityProvider = activityProvider;
 }

 @Override
 public RecyclerView.ItemDecoration get() {
   // Fails fast if provideSocialDecoration returns null.
   return Preconditions.checkNotNullFromProvides(module.provideSocialDecoration(activityProvider.get()));}
}
