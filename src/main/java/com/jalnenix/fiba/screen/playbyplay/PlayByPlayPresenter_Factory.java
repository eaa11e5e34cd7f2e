/*
 * Dagger factory that builds a new PlayByPlayPresenter on each get() by pulling one value from
 * each of five providers. The constructor only stores the providers. Nothing is resolved until
 * get() runs, so each call receives whatever instances those providers hand out at that moment.
 */
package com.jalnenix.fiba.screen.playbyplay;

import android.content.res.Resources;

import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayByPlayPresenter_Factory implements Factory {
  public final Provider<PlayByPlayContract.LoadingInteractor> loadingInteractorProvider;

  public final Provider<PlayByPlayConfiguration> configurationProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  public PlayByPlayPresenter_Factory(
      Provider<PlayByPlayContract.LoadingInteractor> loadingInteractorProvider,
      Provider<PlayByPlayConfiguration> configurationProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public Object get() {
    // Providers are called in constructor-argument order: loading interactor, configuration,
    // bootstrap, resources, then ad loader. If any of them throws, no presenter is built.
    return new PlayByPlayPresenter(
        loadingInteractorProvider.get(),
        configurationProvider.get(),
        bootstrapProvider.get(),
        resourcesProvider.get(),
        admobLoaderProvider.get());
  }
}
