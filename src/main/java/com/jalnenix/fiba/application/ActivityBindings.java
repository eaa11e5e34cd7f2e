/*
 * Builds the activity-level providers that activity components share, all from one
 * BaseActivityModule: the AppCompatActivity, the Activity taken from it, the Resources taken from
 * that Activity, and a LifecycleManager. The first three chain in that order, so each factory must
 * receive the provider built before it.
 */
package com.jalnenix.fiba.application;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideResourcesFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesActivityFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.jalnenix.fiba.activity.BaseActivityModule;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideLifecycleManagerFactory;
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The bindings every activity module gives (generated code): the activity, its resources and its
 * lifecycle.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class ActivityBindings {
    final Provider<AppCompatActivity> appCompatActivityProvider;
    final Provider<Activity> activityProvider;
    final Provider<Resources> resourcesProvider;
    final Provider<LifecycleManager> lifecycleManagerProvider;

    ActivityBindings(BaseActivityModule module) {
        appCompatActivityProvider = new ActivityModule_ProvidesAppCompatActivityFactory(module);
        activityProvider = new ActivityModule_ProvidesActivityFactory(module, appCompatActivityProvider);
        resourcesProvider = new ActivityModule_ProvideResourcesFactory(module, activityProvider);
        // DoubleCheck makes the lifecycle manager a single lazy instance per ActivityBindings; the
        // ActivityLifecycleManager is built from the activity only on the first get(). The raw
        // cast lets the factory be stored as a Provider of LifecycleManager.
        lifecycleManagerProvider = DoubleCheck.provider((Provider) new BaseActivityModule_ProvideLifecycleManagerFactory(module,
                () -> new ActivityLifecycleManager(activityProvider.get())));
    }
}
