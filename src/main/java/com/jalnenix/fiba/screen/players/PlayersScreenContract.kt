package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.TeamPlayer
import rx.Observable

interface PlayersScreenContract {

    /**
     * The view shows either a list of mixed section and player items or a toast about the
     * favorites limit. It also has the loading and root-view behaviour it inherits.
     */
    interface View : RootView, LoadingView {
        fun showFavPlayersLimitMessage(message: String)
        fun showPlayersData(playersData: List<Any>)
    }

    /**
     * Besides handling player and favorite taps, the presenter takes up and back navigation,
     * search input and bottom-navigation events.
     */
    interface Presenter : MvpPresenter<View>,
            UpNavigationListener,
            BackNavigationListener,
            SearchListener,
            BottomNavigationContract.Presenter {
        fun onPlayerClicked(player: TeamPlayer)
        fun onFavoriteClicked(favorablePlayer: FavorablePlayer)
    }

    interface Interactor {
        /**
         * load emits the players, each already paired with its favorite state, as one list.
         */
        fun load(): Observable<List<FavorablePlayer>>
    }
}
