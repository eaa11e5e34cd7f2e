package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubPresenter
import javax.inject.Inject

/**
 * A hub opened from the menu, with the bottom bar; up and bottom-bar taps go to the given
 * listener and presenter.
 */
class RootHubPresenter @Inject constructor(
        loadingInteractor: StaticHubContract.LoadingInteractor,
        navigationManager: UriNavigationManager,
        configuration: RootHubContract.Configuration,
        backNavigationListener: BackNavigationListener,
        analyticsTracker: FibaAnalyticsTracker,
        upNavigationListener: UpNavigationListener,
        bottomNavigationPresenter: BottomNavigationPresenter
) : StaticHubPresenter(loadingInteractor, navigationManager, configuration, backNavigationListener, analyticsTracker, false),
        RootHubContract.Presenter,
        UpNavigationListener by upNavigationListener,
        BottomNavigationContract.Presenter by bottomNavigationPresenter
