/*
 * Creates a GameStatsPresenter on demand by pulling the interactor, resources, bootstrap data and
 * ad loader from their providers at each get() call, so every call returns a new presenter built
 * from the providers' current values.
 */
package com.jalnenix.fiba.screen.gamestats;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class GameStatsPresenter_Factory implements Factory {
  public final Provider<GameStatsContract.GameStatsInteractor> interactorProvider;

  public final Provider<Resources> resourceProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  public GameStatsPresenter_Factory(Provider<GameStatsContract.GameStatsInteractor> interactorProvider, Provider<Resources> resourceProvider, Provider<Bootstrap> bootstrapProvider, Provider<AdmobLoader> admobLoaderProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right in constructor order; the return type is Object because
    // the raw Factory interface is implemented, so callers cast the result.
    return new GameStatsPresenter(interactorProvider.get(), resourceProvider.get(), bootstrapProvider.get(), admobLoaderProvider.get());
  }
}
