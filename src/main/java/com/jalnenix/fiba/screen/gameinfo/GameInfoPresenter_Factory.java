/*
 * Builds a GameInfoPresenter for dependency injection. The constructor only stores eleven Provider
 * references, and each call to get() asks every provider for its current value and passes those
 * values to the presenter constructor. Nothing is resolved until get() runs, so the factory can
 * exist before its dependencies are ready, and each get() call yields a separate presenter
 * instance.
 */
package com.jalnenix.fiba.screen.gameinfo;

import android.content.res.Resources;

import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.location.LocationManager;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.gamecentre.GameCentreContract;
import com.jalnenix.fiba.voting.VotingRepository;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

/**
 * Implements the raw Dagger Factory type, so get() is typed as Object and callers must cast the
 * result to GameInfoPresenter.
 */
public final class GameInfoPresenter_Factory implements Factory {
  public final Provider<GameInfoContract.GameInfoLoadingInteractor> loadingInteractorProvider;

  public final Provider<UriNavigationManager> uriNavigationManagerProvider;

  public final Provider<Resources> resProvider;

  public final Provider<VotingRepository> votingRepositoryProvider;

  /**
   * Supplies the game identifier as a plain String, and whatever value the binding supplies
   * reaches the presenter unchanged.
   */
  public final Provider<String> gameIdProvider;

  public final Provider<Bootstrap> bootstrapProvider;

  public final Provider<SharingProvider> sharingProvider;

  public final Provider<GameCentreContract.RetryManager> retryManagerProvider;

  public final Provider<GameInfoContract.HeadToHeadFormatter> headToHeadFormatterProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Keeps the providers without calling any of them; the parameter order matches the order in
   * which get() passes their values to the presenter.
   */
  public GameInfoPresenter_Factory(Provider<GameInfoContract.GameInfoLoadingInteractor> loadingInteractorProvider, Provider<UriNavigationManager> uriNavigationManagerProvider, Provider<Resources> resProvider, Provider<VotingRepository> votingRepositoryProvider, Provider<String> gameIdProvider, Provider<Bootstrap> bootstrapProvider, Provider<SharingProvider> sharingProvider, Provider<GameCentreContract.RetryManager> retryManagerProvider, Provider<GameInfoContract.HeadToHeadFormatter> headToHeadFormatterProvider, Provider<LocationManager> locationManagerProvider, Provider<AdmobLoader> admobLoaderProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.resProvider = resProvider;
    this.votingRepositoryProvider = votingRepositoryProvider;
    this.gameIdProvider = gameIdProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sharingProvider = sharingProvider;
    this.retryManagerProvider = retryManagerProvider;
    this.headToHeadFormatterProvider = headToHeadFormatterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the loading interactor to the ad loader; an exception from any provider stops the presenter
    // from being built.
    return new GameInfoPresenter(loadingInteractorProvider.get(), uriNavigationManagerProvider.get(), resProvider.get(), votingRepositoryProvider.get(), gameIdProvider.get(), bootstrapProvider.get(), sharingProvider.get(), retryManagerProvider.get(), headToHeadFormatterProvider.get(), locationManagerProvider.get(), admobLoaderProvider.get());
  }
}
