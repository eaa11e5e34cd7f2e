/*
 * The presenter runs three subscriptions while a view is attached: a one-off profile load on the
 * IO scheduler, the favourite player ids, and the failed favourite updates, all delivered on the
 * main thread. The first successful load records the name, shows the tabs and selects the saved or
 * default tab. Favourite taps only rewrite the ids in UserSettings, and those streams update the
 * view.
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.mvp.updateConfiguration
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import com.nytimes.android.external.store.base.impl.Store

import io.swagger.client.model.PlayerProfile

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Loads the player for the header and the tabs, and keeps the selected tab in the configuration
 * the screen saves.
 */
class PlayerProfilePresenter(
        configuration: PlayerProfileConfiguration,
        private val playerProfileStore: Store<PlayerProfile, Long>,
        private val userSettings: UserSettings,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        backNavigationListener: BackNavigationListener
) : ConfigurablePresenter<PlayerProfileConfiguration, PlayerProfileContract.View>(configuration),
        PlayerProfileContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener {

    /**
     * playerName is null until the first successful load and doubles as the flag that the tabs are
     * set up. Nothing shown resets it.
     */
    private var playerName: String? = null

    init {
        // No bottom bar item stands for a single player.
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: PlayerProfileContract.View) {
        super.attachView(view)
        view.onLoading()

        // A player id that is not a number fails here and shows the error state.
        subscription.add(Observable.defer { playerProfileStore.get(configuration.playerId.toLong()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    getView()?.apply {
                        renderHeader(PlayerProfileHeaderModel(profile.meta.firstName, profile.meta.lastName, profile.team?.logo,
                                profile.meta.headShot, profile.meta.shirtNumber, profile.meta.position, profile.meta.height, profile.birthDate))
                        // The tabs are set once, so later loads keep the user's tab.
                        if (playerName == null) {
                            playerName = "${profile.meta.firstName} ${profile.meta.lastName}"
                            showFilters(PlayerFilter.values().toList())
                            // With no saved tab, STATS is chosen; a tab saved from an earlier
                            // instance wins.
                            val filter = configuration.selectedFilter ?: PlayerFilter.STATS
                            selectTab(filter)
                            // This call comes after playerName is set, so it both stores the tab
                            // and tracks the first screen view with the name.
                            onFilterSelected(filter)
                        }
                        onLoaded()
                    }
                }, {
                    Timber.e(it, "Can't load the player profile.")
                    getView()?.onError()
                }))

        // Every emission redraws the favourite status, so a toggle from onFavoriteClicked reaches
        // the view through this stream and not directly.
        subscription.add(userSettings.observe(UserSettings::favoritePlayerIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ids ->
                    getView()?.renderFavStatus(ids.contains(configuration.playerId))
                }, Timber::e))

        // Only a refused change reaches the user, as a toast with its message.
        subscription.add(userSettings.observePropertyUpdateStatus(UserSettings::favoritePlayerIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showFavPlayersLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
                }, Timber::e))
    }

    /**
     * Toggles membership by assigning a new collection with the id added or removed. The observers
     * above react to that assignment, and a refused change arrives through the update status
     * stream.
     */
    override fun onFavoriteClicked() {
        val playerId = configuration.playerId
        if (userSettings.favoritePlayerIds.contains(playerId)) {
            userSettings.favoritePlayerIds = userSettings.favoritePlayerIds - playerId
        } else {
            userSettings.favoritePlayerIds = userSettings.favoritePlayerIds + playerId
        }
    }

    fun onFilterSelected(filter: PlayerFilter) {
        // The tab is saved in the configuration on every call, even before the name is known.
        updateConfiguration { copy(selectedFilter = filter) }

        // Nothing is tracked until the player's name is known.
        val name = playerName ?: return
        // The screen name joins the prefix, the filter's postfix and the full name. For example,
        // postfix "Stats" and name "First Last" give "Player Profile - Stats First Last".
        analyticsTracker.sendScreenView(String.format("Player Profile - %s %s", filter.analyticsPostfix, name))
    }
}
