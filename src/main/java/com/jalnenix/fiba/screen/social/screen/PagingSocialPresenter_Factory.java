/*
 * Dagger factory that constructs a PagingSocialPresenter from seven providers. It adds a feed page
 * size and an analytics tracker to the navigation and interactor dependencies that the fixed-size
 * variant uses. Every get() pulls a value from each provider at call time and returns a new
 * presenter.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingSocialPresenter_Factory implements Factory {
  public final Provider<BackNavigationListener> backNavigationListenerProvider;

  public final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  public final Provider<UrlNavigationCommand> urlNavigationCommandProvider;

  public final Provider<SocialContract.SocialInteractor> interactorProvider;

  /**
   * Held as a boxed Integer because Provider needs a reference type. It is unboxed only when the
   * presenter is built.
   */
  public final Provider<Integer> feedPageSizeProvider;

  public final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UpNavigationListener> upNavigationListenerProvider;

  public PagingSocialPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UrlNavigationCommand> urlNavigationCommandProvider,
      Provider<SocialContract.SocialInteractor> interactorProvider,
      Provider<Integer> feedPageSizeProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.urlNavigationCommandProvider = urlNavigationCommandProvider;
    this.interactorProvider = interactorProvider;
    this.feedPageSizeProvider = feedPageSizeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public Object get() {
    // Providers are called in argument order. The page size is unboxed with intValue(), so a null
    // from its provider throws NullPointerException after the first four providers have run and
    // before the constructor is entered.
    return new PagingSocialPresenter(
        backNavigationListenerProvider.get(),
        bottomNavigationPresenterProvider.get(),
        urlNavigationCommandProvider.get(),
        interactorProvider.get(),
        feedPageSizeProvider.get().intValue(),
        analyticsTrackerProvider.get(),
        upNavigationListenerProvider.get());
  }
}
