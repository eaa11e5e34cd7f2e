/*
 * Creates a new players stats presenter on each get call from five providers: back navigation
 * listener, bottom navigation presenter, analytics tracker, screen configuration and up navigation
 * listener. Each provider is queried once per call, in the constructor's argument order, and
 * nothing is cached here.
 */
package com.jalnenix.fiba.screen.webview.playersstats;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayersStatsPresenter_Factory implements Factory {
  public final Provider<BackNavigationListener> backNavigationListenerProvider;

  public final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  public final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PlayersStatsContract.Configuration> configurationProvider;

  public final Provider<UpNavigationListener> upNavigationListenerProvider;

  /**
   * The five providers are stored as given and not called until get, so building this factory
   * creates no dependencies yet.
   */
  public PlayersStatsPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<PlayersStatsContract.Configuration> configurationProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public Object get() {
    // Java evaluates these five get calls left to right, so the back navigation provider runs
    // first and the up navigation provider last.
    return new PlayersStatsPresenter(
        backNavigationListenerProvider.get(),
        bottomNavigationPresenterProvider.get(),
        analyticsTrackerProvider.get(),
        configurationProvider.get(),
        upNavigationListenerProvider.get());
  }
}
