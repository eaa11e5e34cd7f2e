/*
 * Builds an EventListScreenPresenter from six providers kept as fields. Each get() pulls one value
 * from every provider in constructor-argument order and passes them in, so each call yields a new
 * presenter with freshly requested dependencies. Nothing is cached between calls.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import android.content.res.Resources;

import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListScreenPresenter_Factory implements Factory<EventListScreenPresenter> {
  public final Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider;

  public final Provider<UriNavigationManager> navigationManagerProvider;

  public final Provider<Resources> resProvider;

  public final Provider<ScreenLocker> screenLockerProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Holds a boxed ad position that get() unboxes with intValue(), so a null Integer from this
   * provider throws NullPointerException.
   */
  public final Provider<Integer> adPositionProvider;

  public EventListScreenPresenter_Factory(Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider, Provider<UriNavigationManager> navigationManagerProvider, Provider<Resources> resProvider, Provider<ScreenLocker> screenLockerProvider, Provider<AdmobLoader> admobLoaderProvider, Provider<Integer> adPositionProvider) {
    this.gameLoaderProvider = gameLoaderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resProvider = resProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.adPositionProvider = adPositionProvider;
  }

  @Override
  public EventListScreenPresenter get() {
    // Providers are called left to right. If one throws, the later ones are never asked and no
    // presenter is created.
    return new EventListScreenPresenter(gameLoaderProvider.get(), navigationManagerProvider.get(), resProvider.get(), screenLockerProvider.get(), admobLoaderProvider.get(), adPositionProvider.get().intValue());
  }
}
