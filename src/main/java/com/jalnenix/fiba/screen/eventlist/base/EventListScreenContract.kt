/*
 * Groups the event list screen's view, presenter and game source interfaces: the presenter drives
 * the view through showGames and the loading states, and reacts to game clicks.
 */
package com.jalnenix.fiba.screen.eventlist.base

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Game

import rx.Observable

interface EventListScreenContract {
    interface View : ScreenView, LoadingView {
        fun showGames(games: List<Any>)
    }

    interface Presenter : MvpPresenter<View> {
        fun onGameClicked(game: Game)
    }

    interface GameLoadingInteractor {
        fun observeGames(): Observable<List<GameWithFavorableTeams>>
    }
}
