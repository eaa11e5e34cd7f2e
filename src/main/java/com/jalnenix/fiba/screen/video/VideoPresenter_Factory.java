/*
 * Creates a new video presenter on each get call, wiring in the back navigation listener, the
 * screen configuration and the API key string taken from their providers.
 */
package com.jalnenix.fiba.screen.video;

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory {
  public final Provider<BackNavigationListener> backNavigationListenerProvider;

  public final Provider<VideoContract.Configuration> configurationProvider;

  public final Provider<String> apiKeyProvider;

  public VideoPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<VideoContract.Configuration> configurationProvider,
      Provider<String> apiKeyProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.configurationProvider = configurationProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public Object get() {
    // Providers are asked in constructor order: back navigation, then configuration, then key.
    // Nothing is cached, so two calls give two presenters.
    return new VideoPresenter(
        backNavigationListenerProvider.get(), configurationProvider.get(), apiKeyProvider.get());
  }
}
