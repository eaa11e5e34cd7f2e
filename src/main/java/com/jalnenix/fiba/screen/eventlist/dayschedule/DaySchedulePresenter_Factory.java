/*
 * Builds a DaySchedulePresenter from seven providers: the game loader, navigation manager,
 * resources, screen locker, day schedule configuration, ad loader and ad interval. Each get()
 * calls every provider once, in argument order, and passes the results to the constructor, so
 * every call returns a new presenter. No state is kept beyond the provider references.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule;

import android.content.res.Resources;

import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaySchedulePresenter_Factory implements Factory<DaySchedulePresenter> {
  public final Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider;

  public final Provider<UriNavigationManager> navigationManagerProvider;

  public final Provider<Resources> resProvider;

  public final Provider<ScreenLocker> screenLockerProvider;

  /**
   * Supplies the day-schedule-specific settings; this is the only input that differs from the base
   * event list presenter factory.
   */
  public final Provider<DayScheduleConfiguration> configurationProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Holds a boxed ad interval that is unboxed before the constructor call; a null value from the
   * provider throws NullPointerException.
   */
  public final Provider<Integer> adIntervalProvider;

  public DaySchedulePresenter_Factory(Provider<EventListScreenContract.GameLoadingInteractor> gameLoaderProvider, Provider<UriNavigationManager> navigationManagerProvider, Provider<Resources> resProvider, Provider<ScreenLocker> screenLockerProvider, Provider<DayScheduleConfiguration> configurationProvider, Provider<AdmobLoader> admobLoaderProvider, Provider<Integer> adIntervalProvider) {
    this.gameLoaderProvider = gameLoaderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resProvider = resProvider;
    this.screenLockerProvider = screenLockerProvider;
    this.configurationProvider = configurationProvider;
    this.admobLoaderProvider = admobLoaderProvider;
    this.adIntervalProvider = adIntervalProvider;
  }

  @Override
  public DaySchedulePresenter get() {
    // Arguments are evaluated left to right, so a failing provider stops construction before any
    // later provider is queried.
    return new DaySchedulePresenter(gameLoaderProvider.get(), navigationManagerProvider.get(), resProvider.get(), screenLockerProvider.get(), configurationProvider.get(), admobLoaderProvider.get(), adIntervalProvider.get().intValue());
  }
}
