/*
 * Declares the team profile screen's MVP contract. The view draws the header, the favorite state,
 * the filter tabs with a selected tab, and a message when the favorite-teams limit is hit, while
 * also acting as a root and loading view. The presenter handles favorite clicks on top of
 * bottom-navigation handling. The parcelable configuration carries the team id.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.os.Parcelable

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.loadingview.LoadingView

interface TeamProfileContract {

    interface View: RootView, LoadingView {
        fun renderHeader(model: TeamProfileHeaderModel)
        fun renderFavStatus(added: Boolean)
        fun showFilters(filters: List<TeamFilter>)
        fun selectTab(filter: TeamFilter)
        fun showFavTeamsLimitMessage(message: String)
    }

    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter{
        fun onFavoriteClicked()
    }

    interface Configuration: FibaConfiguration, Parcelable{
        /**
         * Team identifier held by the parcelable screen configuration.
         */
        val teamId: String
    }

}
