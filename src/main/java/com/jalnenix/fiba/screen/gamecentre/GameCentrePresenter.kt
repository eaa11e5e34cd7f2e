/*
 * Drives the game centre screen. attachView subscribes to the interactor's game stream, picks a
 * starting tab from the game state on a computation thread, copies team names into the
 * configuration and then updates the view on the main thread. refresh() and requests seen on the
 * retry manager set flags that decide whether a new game or an error is shown as a first load, an
 * update or an update error. Favourite games are toggled through UserSettings, whose observed set
 * drives the notification icon, while back, up and bottom navigation go to the injected delegates.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.content.res.Resources
import android.graphics.Bitmap

import com.fiba.wwc.R
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.extensions.isLive
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class GameCentrePresenter @Inject constructor(
  backNavigationListener: BackNavigationListener,
  configuration: GameCenterConfiguration,
  upListener: UpNavigationListener,
  private val interactor: GameCenterLoadingInteractor,
  private val analyticsTracker: FibaAnalyticsTracker,
  private val sharingProvider: SharingProvider,
  private val retryManager: GameCentreContract.RetryManager,
  private val userSettings: UserSettings,
  private val screenLocker: ScreenLocker,
  private val res: Resources,
  private val bottomNavigationPresenter: BottomNavigationPresenter
) : ConfigurablePresenter<GameCenterConfiguration, GameCentreContract.View>(configuration), GameCentreContract.Presenter,
  BackNavigationListener by backNavigationListener, UpNavigationListener by upListener,
  BottomNavigationContract.Presenter by bottomNavigationPresenter {
  /**
   * Set by refresh(); together with updateInProgress it picks which view callback showError uses.
   */
  private var refreshInProgress = false
  private var updateInProgress = false

  /**
   * Cleared after the first non-null game, so tab selection and the first screen-view event happen
   * once per presenter instance, even across later attachView calls.
   */
  private var onFirstLoad = true

  init {
    bottomNavigationPresenter.selectedItemId = -1
  }

  override fun attachView(view: GameCentreContract.View) {
    super.attachView(view)
    configuration.loadingTitle?.let { view.setScreenTitle(it) }
    getView()?.onLoading()

    subscription.add(interactor.observeGame()
      .observeOn(Schedulers.computation())
      .map {
        // A null emission stays null through the chain and ends in showError.
        val (profile, game) = it ?: return@map null

        // an explicitly selected tab wins, otherwise the tab depends on the game state
        val filter: GameCenterFilter =
          configuration.selectedFilter ?: when (game.game) {
            is PreGame -> GameCenterFilter.INFO
            is LiveGame -> GameCenterFilter.STATS
            is PostGame -> GameCenterFilter.VIDEOS.takeIf { profile.videos.isNullOrEmpty().not() }
              ?: GameCenterFilter.STATS
            else -> throw IllegalArgumentException("Unexpected game type" + game.game.gameType)
          }

        // For example, a PostGame with an empty or null videos list opens STATS, and with at least
        // one video opens VIDEOS; a selectedFilter already stored, such as one set by
        // onFilterSelected, overrides the game state.
        filter to game
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        if (it == null) return@doOnNext
        // Runs on the main thread before subscribe, so onFilterSelected below already sees team
        // names for its analytics title; only PreGame teams may be missing, which leaves the names
        // null.
        when (val game = it.second.game) {
          is PreGame -> configuration = configuration.copy(
            homeTeamName = game.home.team?.name,
            awayTeamName = game.away.team?.name
          )
          is LiveGame -> configuration = configuration.copy(
            homeTeamName = game.home.team.name,
            awayTeamName = game.away.team.name
          )
          is PostGame -> configuration = configuration.copy(
            homeTeamName = game.home.team.name,
            awayTeamName = game.away.team.name
          )
          else -> throw IllegalArgumentException("Unexpected game type" + game.gameType)
        }
      }
      .subscribe({ pair ->
        pair?.let { (filter, game) ->
          getView()?.apply {
            // Selecting the tab and recording it only here keeps later game updates from moving
            // the user off a tab they chose.
            if (onFirstLoad) {
              onFirstLoad = false
              selectTab(filter)
              onFilterSelected(filter)
            }

            showHeader(game)
            screenLocker.setKeepScreenOn(game.game.isLive())

            // updateInProgress is set by the retry manager's request stream; the first game after
            // such a request is reported through onUpdated and clears both flags, and any other
            // game counts as a plain load.
            if (updateInProgress) {
              onUpdated()
              updateInProgress = false
              refreshInProgress = false
            } else {
              onLoaded()
            }
          }
        } ?: showError()
      }, {
        showError()
        Timber.e(it)
      }))

    subscription.add(retryManager.observeRequests()
      .subscribe({
        updateInProgress = true
      }, Timber::e))

    // The icon is re-evaluated on every change of the stored set, showing whether this match id is
    // among the favourites.
    subscription.add(userSettings.observe(UserSettings::favoriteGames)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ set ->
        getView()?.showNotificationIcon(set.contains(configuration.matchId))
      }, Timber::e))
  }

  fun onFilterSelected(filter: GameCenterFilter) {
    configuration = configuration.copy(selectedFilter = filter)

    // The filter is stored either way, but no screen view is sent until both names are known, as
    // when a PreGame has no team.
    if (configuration.homeTeamName == null || configuration.awayTeamName == null) return

    // With a filter whose analyticsPostfix is "Stats" and teams A and B, this gives "Game Centre -
    // Stats A V B".
    val analyticsName = String.format("Game Centre - %s %s V %s",
      filter.analyticsPostfix,
      configuration.homeTeamName,
      configuration.awayTeamName)
    analyticsTracker.sendScreenView(analyticsName)
  }

  override fun onNotificationClicked() {
    val matchId = configuration.matchId
    // Toggles membership; the new set is written back, which the favoriteGames subscription in
    // attachView then reflects in the icon.
    if (userSettings.favoriteGames.contains(matchId)) {
      userSettings.favoriteGames = userSettings.favoriteGames - matchId
    } else {
      userSettings.favoriteGames = userSettings.favoriteGames + matchId
    }
  }

  override fun onShareClick(image: Bitmap) {
    analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.GAME, FibaAnalyticsTracker.Action.SHARED,
      String.format("%s V %s", configuration.homeTeamName, configuration.awayTeamName), null)
    // The shared message carries the hashtag string as text and the screenshot passed by the view.
    sharingProvider.share(ShareableMessage().apply {
      text = res.getString(R.string.sharing_hashtag)
      this.image = image
    })
  }

  /**
   * Only asks for new data; the result comes back through observeGame and is classified by the
   * flags set here and by observeRequests.
   */
  override fun refresh() {
    refreshInProgress = true
    retryManager.requestUpdate()
  }

  /**
   * Returns false whatever the delegate does with the id.
   */
  override fun processBottomMenuItem(id: Int): Boolean {
    bottomNavigationPresenter.processBottomMenuItem(id)
    return false
  }

  /**
   * A failed refresh shows onUpdateError and clears both flags; an update requested without
   * refresh fails silently, clearing only its flag; otherwise the full error state is shown.
   */
  fun showError() {
    when {
      refreshInProgress -> {
        getView()?.onUpdateError()
        refreshInProgress = false
        updateInProgress = false
      }
      updateInProgress -> updateInProgress = false
      else -> getView()?.onError()
    }
  }
}
