/*
 * Defines the screen's MVP pair. View adds the profile's render calls to RootView and LoadingView,
 * and PlayerProfileActivity implements it. Presenter joins back and bottom navigation and adds
 * only the favourite click, which the activity forwards from its toolbar icon.
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.loadingview.LoadingView

interface PlayerProfileContract {
    interface View : RootView, LoadingView {

        fun showFilters(filters: List<PlayerFilter>)

        fun showFavPlayersLimitMessage(message: String)

        fun renderFavStatus(added: Boolean)

        fun renderHeader(model: PlayerProfileHeaderModel)

        fun selectTab(filter: PlayerFilter)
    }

    interface Presenter : MvpPresenter<View>, BackNavigationListener, BottomNavigationContract.Presenter {

        fun onFavoriteClicked()
    }
}
