/*
 * Drives the team-stats web screen. WebScreenPresenter loads whatever getUrl returns, and Kotlin
 * delegation forwards bottom-navigation and up-navigation calls to the injected objects. Attaching
 * a view also logs an analytics screen view.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import com.fiba.wwc.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

class TeamsStatsPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val configuration: TeamsStatsContract.Configuration,
    upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener),
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    UpNavigationListener by upNavigationListener {

    init {
        // Set at construction, so the shared bottom navigation presenter has its selected item
        // before any view attaches.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_players_stats
    }

    /**
     * Read on every call, so the configuration's language fallback and its exception for a missing
     * address apply here.
     */
    override fun getUrl() = this.configuration.teamsStatsUrl

    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)

        // Sent after the base attach on every attachView call, so attaching again logs another
        // screen view.
        this.analyticsTracker.sendScreenView("Teams Stats")
    }
}
