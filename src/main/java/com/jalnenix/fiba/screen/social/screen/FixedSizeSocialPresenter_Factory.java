/*
 * Dagger factory that constructs a FixedSizeSocialPresenter from five injected dependencies: back
 * and up navigation listeners, the bottom navigation presenter, a URL navigation command and the
 * social interactor. It keeps only providers, so nothing is resolved until get() is called. Every
 * get() returns a new presenter built from whatever those providers supply at that moment.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedSizeSocialPresenter_Factory
    implements Factory {
  public final Provider<BackNavigationListener> backNavigationListenerProvider;

  public final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  public final Provider<UrlNavigationCommand> urlNavigationCommandProvider;

  public final Provider<SocialContract.SocialInteractor> interactorProvider;

  public final Provider<UpNavigationListener> upNavigationListenerProvider;

  public FixedSizeSocialPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UrlNavigationCommand> urlNavigationCommandProvider,
      Provider<SocialContract.SocialInteractor> interactorProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.urlNavigationCommandProvider = urlNavigationCommandProvider;
    this.interactorProvider = interactorProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public Object get() {
    // Providers are invoked left to right in constructor order. Unlike the paging variant, this
    // presenter receives neither a page size nor an analytics tracker.
    return new FixedSizeSocialPresenter(
        backNavigationListenerProvider.get(),
        bottomNavigationPresenterProvider.get(),
        urlNavigationCommandProvider.get(),
        interactorProvider.get(),
        upNavigationListenerProvider.get());
  }
}
