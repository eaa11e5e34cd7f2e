/*
 * Defines the roster screen's three roles: a presenter that reacts to player clicks, a view that
 * receives the built list, and an interactor that streams players.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Player
import rx.Observable

interface PlayersRosterContract {
    interface Presenter : MvpPresenter<PlayersRosterContract.View> {
        fun onPlayerClick(player: Player)
    }

    interface View : ScreenView, LoadingView {
        /**
         * The fragment returns null when no view holder or adapter was there to take the items.
         */
        fun showList(feed: List<Any>): Unit?
    }

    interface PlayersRosterInteractor {
        fun observeFeed(): Observable<List<Player>>
    }
}
