/*
 * Sets out the teams screen's three roles. An interactor emits data for a search string, a view
 * shows lists and messages, and a presenter reacts to search, navigation, favorite toggles and
 * team taps.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Team

import rx.Observable

interface TeamsScreenContract {
    interface TeamsLoadInteractor {
        /**
         * Each emission pairs a flag, true when no teams exist at all, with the filtered list.
         */
        fun observe(filter: String): Observable<Pair<Boolean, List<FavorableTeam>>>
    }

    interface View : RootView, LoadingView {
        fun showTeams(teams: List<FavorableTeam>): Unit?
        fun showFavTeamsLimitMessage(message: String)
    }

    interface Presenter : MvpPresenter<View>, SearchListener, BottomNavigationContract.Presenter, BackNavigationListener, UpNavigationListener {
        fun onFavoriteClicked(team: FavorableTeam)
        fun onTeamClicked(team: Team)
    }
}
