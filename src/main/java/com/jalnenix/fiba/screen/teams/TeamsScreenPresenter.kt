/*
 * Drives the teams screen. Search text enters a BehaviorSubject, each value is switched to a fresh
 * interactor stream, and the results go to the attached view on the main thread. Favorite toggles
 * write to UserSettings, and favInProgress then blocks further toggles until a new list arrives or
 * a failed update is reported.
 */
package com.jalnenix.fiba.screen.teams

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.mvp.whenAttached
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.teamprofile.TeamProfileConfiguration
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.Team

import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

class TeamsScreenPresenter(
        private val teamsLoader: TeamsScreenContract.TeamsLoadInteractor,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        private val userSettings: UserSettings,
        private val navigationManager: UriNavigationManager,
        private val analyticsTracker: FibaAnalyticsTracker,
        backNavigationListener: BackNavigationListener,
        upNavigationListener: UpNavigationListener
) : BasePresenter<TeamsScreenContract.View>(),
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        UpNavigationListener by upNavigationListener,
        BackNavigationListener by backNavigationListener,
        TeamsScreenContract.Presenter {


    /**
     * Seeded with an empty string, so attaching loads the unfiltered list at once.
     */
    private val teamsRequestSubject = BehaviorSubject.create<String>("")
    private var favInProgress: Boolean = false

    init {
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_teams
    }

    override fun attachView(view: TeamsScreenContract.View) {
        super.attachView(view)
        analyticsTracker.sendScreenView("Teams")
        view.onLoading()
        subscription.add(
                teamsRequestSubject
                        .switchMap { teamsLoader.observe(it).doOnNext { favInProgress = false} }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (noData, teams) ->
                            whenAttached {
                                // noData is true only when no teams exist at all; a search that
                                // matches nothing takes the else branch with an empty list.
                                if (noData) {
                                    showTeams(emptyList())
                                    onNoData()
                                } else {
                                    showTeams(teams)
                                    onLoaded()
                                }
                            }
                        }, { e ->
                            Timber.e(e, "Can't load teams.")
                            // An error ends this subscription, so later searches have no effect
                            // until attachView runs again.
                            whenAttached {
                                showTeams(emptyList())
                                onError()
                            }
                        })
        )
        // Only failed favorite updates pass through; their message is shown to the user.
        subscription.add(userSettings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds)
                .filter { it is BasePropertyDelegate.PropertyUpdateStatus.Failed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    whenAttached { showFavTeamsLimitMessage((it as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage) }
                    favInProgress = false
                }, Timber::e))
    }

    override fun onFavoriteClicked(team: FavorableTeam) {
        // Taps that arrive while a toggle is pending are dropped.
        if (favInProgress) return
        favInProgress = true
        if (team.favorite) {
            // Ids are stored as strings. minus and plus build a new set, which is assigned back as
            // a whole.
            userSettings.favoriteTeamIds = userSettings.favoriteTeamIds.minus(team.team.id.toString())
        } else {
            userSettings.favoriteTeamIds = userSettings.favoriteTeamIds.plus(team.team.id.toString())
        }
    }

    override fun onTeamClicked(team: Team) {
        navigationManager.navigate(TeamProfileConfiguration(team.id.toString(), TeamFilter.ROSTER, null))
    }

    override fun onRequest(request: String) {
        teamsRequestSubject.onNext(request)
    }

    override fun processBottomMenuItem(itemId: Int): Boolean {
        // Always reports the item as unhandled, after the bottom navigation presenter has
        // processed it.
        return false.also { bottomNavigationPresenter.processBottomMenuItem(itemId) }
    }
}
