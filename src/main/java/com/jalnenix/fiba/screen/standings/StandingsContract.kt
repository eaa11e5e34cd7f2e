/*
 * Defines the standings MVP contract. The view shows and selects StandingsTab values, and the
 * presenter receives tab selections while also serving back, side and bottom navigation. The
 * loading interactor exposes standings as an rx Observable and also fulfils the group phase and
 * bracket loading contracts.
 */
package com.jalnenix.fiba.screen.standings

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.brackets.BracketsContract
import com.jalnenix.fiba.screen.groupphase.GroupPhaseContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Standings
import rx.Observable

interface StandingsContract {

    interface View : RootView, LoadingView {

        fun showTabs(tabs: List<StandingsTab>)

        fun selectTab(tab: StandingsTab)
    }

    interface Presenter : MvpPresenter<View>, BackNavigationListener, NavigationContract.Presenter,
        BottomNavigationContract.Presenter {
        fun onTabSelected(tab: StandingsTab): Unit?
    }

    interface StandingsDataLoadingInteractor :
        GroupPhaseContract.GroupPhaseLoadingInteractor,
        BracketsContract.BracketsLoadingInteractor {
        /**
         * Because this interface extends both the group phase and the bracket loading interactors,
         * one object can feed standings, group phase and bracket data.
         */
        val standings: Observable<Standings>
    }
}
