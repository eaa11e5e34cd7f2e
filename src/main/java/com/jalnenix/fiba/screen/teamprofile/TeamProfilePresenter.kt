/*
 * Drives the team profile screen. On attach, it loads the TeamProfile for the configured team id
 * off the main thread, stores the team name, renders the header, and on the first successful load
 * shows the tabs and reselects the saved tab. It also follows the favourite team ids in
 * UserSettings to show the star, and reports failed updates of that property, while
 * onFavoriteClicked toggles the id. Bottom bar, back and up handling are delegated to the injected
 * objects.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.mvp.updateConfiguration
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import com.nytimes.android.external.store.base.impl.Store

import io.swagger.client.model.TeamProfile

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Loads the team for the header and the tabs, and keeps the selected tab and the team's name in
 * the configuration the screen saves.
 */
class TeamProfilePresenter(
        configuration: TeamProfileContract.Configuration,
        private val teamProfileStore: Store<TeamProfile, Long>,
        private val userSettings: UserSettings,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val res: Resources,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        backNavigationListener: BackNavigationListener,
        upNavigationListener: UpNavigationListener
) : ConfigurablePresenter<TeamProfileConfiguration, TeamProfileContract.View>(configuration as TeamProfileConfiguration),
        TeamProfileContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener,
        UpNavigationListener by upNavigationListener {

    /**
     * Lives as long as this presenter instance, so a reattach after the first load only refreshes
     * the header and leaves the tabs as the user left them.
     */
    private var onFirstLoad = true

    init {
        // No bottom bar item stands for a single team.
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: TeamProfileContract.View) {
        super.attachView(view)
        view.onLoading()

        // A team id that is not a number fails here and shows the error state.
        subscription.add(Observable.defer { teamProfileStore.get(configuration.teamId.toLong()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    updateConfiguration { copy(teamName = profile.meta.name) }
                    // The view may detach while the load runs, so the callback reads it again and
                    // does nothing if it is null.
                    getView()?.apply {
                        // The ranking label is looked up only when worldRanking is non-null, so a
                        // team without a ranking gets a null label along with a null value.
                        renderHeader(TeamProfileHeaderModel(
                                profile.meta.name,
                                profile.meta.logo,
                                profile.worldRanking,
                                profile.worldRanking?.let { res.getString(R.string.team_world_ranking) },
                                res.getString(R.string.team_wins_losses_format, profile.wins, profile.losses)))
                        // The tabs are set once, so later loads keep the user's tab.
                        if (onFirstLoad) {
                            onFirstLoad = false
                            showFilters(TeamFilter.values().toList())
                            selectTab(configuration.selectedFilter)
                            // Called directly, so the saved tab is recorded and tracked whether or
                            // not selectTab reports a page change; because teamName was stored
                            // above, this call does send a screen view.
                            onFilterSelected(configuration.selectedFilter)
                        }
                        onLoaded()
                    }
                }, {
                    Timber.e(it, "Can't load the team profile.")
                    getView()?.onError()
                }))

        // Each emitted collection of favourite ids sets the star by whether it contains the
        // configured teamId.
        subscription.add(userSettings.observe(UserSettings::favoriteTeamIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ids ->
                    getView()?.renderFavStatus(ids.contains(configuration.teamId))
                }, Timber::e))

        // Only a refused change reaches the user, as a toast with its message.
        subscription.add(userSettings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showFavTeamsLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
                }, Timber::e))
    }

    /**
     * Toggles membership by assigning a new collection built with minus or plus. The view is not
     * updated here; the star follows the favoriteTeamIds subscription, and any Failed update
     * status comes out through the status subscription.
     */
    override fun onFavoriteClicked() {
        val teamId = configuration.teamId
        if (userSettings.favoriteTeamIds.contains(teamId)) {
            userSettings.favoriteTeamIds = userSettings.favoriteTeamIds - teamId
        } else {
            userSettings.favoriteTeamIds = userSettings.favoriteTeamIds + teamId
        }
    }

    /**
     * Called from the page listener and once after the first load. It stores the tab first, so the
     * choice is kept even when tracking is skipped.
     */
    fun onFilterSelected(filter: TeamFilter) {
        updateConfiguration { copy(selectedFilter = filter) }

        // Nothing is tracked until the team's name is known.
        val teamName = configuration.teamName ?: return
        // A postfix P and a team name N give the screen name "Team Profile - P N".
        analyticsTracker.sendScreenView(String.format("Team Profile - %s %s", filter.analyticsPostfix, teamName))
    }
}
