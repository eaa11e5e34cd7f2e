/*
 * Drives the players stats web screen. It takes the page URL from the configuration, reports a
 * screen view to analytics when a view attaches, and forwards up navigation and bottom navigation
 * calls to the injected listener and presenter through Kotlin delegation.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import com.fiba.wwc.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter
import javax.inject.Inject

class PlayersStatsPresenter @Inject constructor(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val configuration: PlayersStatsContract.Configuration,
    upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener), WebScreenContract.Presenter,
        UpNavigationListener by upNavigationListener,
        BottomNavigationContract.Presenter by bottomNavigationPresenter {

    init {
        // Selects the players stats tab on the same presenter instance that receives the delegated
        // bottom navigation calls, so the bar highlights this tab.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_players_stats
    }

    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        // Runs after the base attach, so one screen view is sent for each attached view.
        analyticsTracker.sendScreenView("Players Stats")
    }

    /**
     * For a bootstrap-built configuration, this throws when neither the language nor English has a
     * URL.
     */
    override fun getUrl() = configuration.playersStatsUrl

}
