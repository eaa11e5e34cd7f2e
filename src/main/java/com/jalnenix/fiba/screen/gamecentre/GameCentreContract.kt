/*
 * Defines what passes between the game centre presenter and its view, plus a retry manager. The
 * presenter handles user actions (refresh, share with a header bitmap, the notification toggle)
 * and also up and bottom navigation. The view takes header data, tab selection, title, refresh
 * results and notification state on top of the loading states.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.graphics.Bitmap
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import rx.Observable

interface GameCentreContract {

	interface RetryManager {
		fun requestUpdate()
		fun observeRequests(): Observable<Any>
	}

	interface Presenter : MvpPresenter<View>, UpNavigationListener, BottomNavigationContract.Presenter {
		fun refresh()
		fun onShareClick(bitmap: Bitmap)
		fun onNotificationClicked()
	}

	interface View : RootView, LoadingView {
		fun showHeader(game: GameWithFavorableTeams)
		fun selectTab(selectedFilter: GameCenterFilter)
		fun setScreenTitle(title: String)
		fun onUpdated()
		fun onUpdateError()
		fun showNotificationIcon(enabled: Boolean)
	}
}
