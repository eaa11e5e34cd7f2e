/*
 * Builds a LatestScreenPresenter by collecting thirteen dependencies from their providers at each
 * get() call. These are navigation and back-navigation handlers, a Store keyed by LatestKey that
 * holds Latest data, user settings, bootstrap data, resources, a screen locker, the lifecycle
 * manager, the ad loader, the analytics tracker and a YouTube video flag. The constructor only
 * stores the providers, so nothing is resolved until get() runs, and every call returns a separate
 * presenter.
 */
package com.jalnenix.fiba.screen.latest;

import android.content.res.Resources;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.api.Latest;
import com.jalnenix.fiba.api.LatestKey;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers cast it to
 * LatestScreenPresenter.
 */
public final class LatestScreenPresenter_Factory implements Factory {
  public final Provider<BackNavigationListener> backNavigationListenerProvider;

  public final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  public final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Provides the Store of Latest values looked up by LatestKey; the presenter receives the store
   * itself rather than any loaded value.
   */
  public final Provider<Store<Latest, LatestKey>> latestStoreProvider;

  public final Provider<UserSettings> userSettingsProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ScreenLocker> screenLockerProvider;

  public final Provider<UriNavigationManager> navigationManagerProvider;

  public final Provider<LifecycleManager> lifecycleManagerProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  public final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies a boxed Boolean, which get() unboxes before passing it to the presenter as a
   * primitive.
   */
  public final Provider<Boolean> allowYoutubeVideosProvider;

  /**
   * Stores the thirteen providers without calling any of them; the parameter order matches the
   * argument order used in get().
   */
  public LatestScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider, Provider<FibaNavigationPresenter> navigationPresenterProvider, Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider, Provider<Store<Latest, LatestKey>> latestStoreProvider, Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider, Provider<Resources> resourcesProvider, Provider<ScreenLocker> screenLockerProvider, Provider<UriNavigationManager> navigationManagerProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<AdmobLoader> admobLoaderProvider, Provider<FibaAnalyticsTracker> analyticsTrackerProvider, Provider<Boolean> allowYoutubeVideosProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.latestStoreProvider = latestStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.allowYoutubeVideosProvider = allowYoutubeVideosProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so providers are called in field order;
    // booleanValue() on a null Boolean from the last provider would throw NullPointerException
    // after the other twelve providers had already been queried.
    return new LatestScreenPresenter(backNavigationListenerProvider.get(), navigationPresenterProvider.get(), bottomNavigationPresenterProvider.get(), latestStoreProvider.get(), userSettingsProvider.get(), bootstrapProvider.get(), resourcesProvider.get(), screenLockerProvider.get(), navigationManagerProvider.get(), lifecycleManagerProvider.get(), admobLoaderProvider.get(), analyticsTrackerProvider.get(), allowYoutubeVideosProvider.get().booleanValue());
  }
}
