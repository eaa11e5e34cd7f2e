/*
 * Creates a GameCenterLoadingInteractor from six providers: a game profile store keyed by String,
 * the game centre configuration, a Bootstrap model, user settings, a retry manager and a lifecycle
 * manager. Each get() pulls one value from every provider and passes them straight to the
 * constructor. Nothing is cached, so every call yields a new interactor with freshly fetched
 * dependencies.
 */
package com.jalnenix.fiba.screen.gamecentre;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.GameProfile;

import javax.inject.Provider;

public final class GameCenterLoadingInteractor_Factory implements Factory<GameCenterLoadingInteractor> {
  /**
   * Store that returns GameProfile values looked up by String keys; it is passed through
   * untouched.
   */
  public final Provider<Store<GameProfile, String>> gameStoreProvider;

  public final Provider<GameCenterConfiguration> configurationProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<UserSettings> userSettingsProvider;

  public final Provider<GameCentreContract.RetryManager> retryManagerProvider;

  public final Provider<LifecycleManager> lifecycleManagerProvider;

  public GameCenterLoadingInteractor_Factory(Provider<Store<GameProfile, String>> gameStoreProvider, Provider<GameCenterConfiguration> configurationProvider, Provider<Bootstrap> bootstrapProvider, Provider<UserSettings> userSettingsProvider, Provider<GameCentreContract.RetryManager> retryManagerProvider, Provider<LifecycleManager> lifecycleManagerProvider) {
    this.gameStoreProvider = gameStoreProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.retryManagerProvider = retryManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public GameCenterLoadingInteractor get() {
    // Providers run left to right in argument order; a provider that throws stops construction
    // before the later ones are asked.
    return new GameCenterLoadingInteractor(gameStoreProvider.get(), configurationProvider.get(), bootstrapProvider.get(), userSettingsProvider.get(), retryManagerProvider.get(), lifecycleManagerProvider.get());
  }
}
