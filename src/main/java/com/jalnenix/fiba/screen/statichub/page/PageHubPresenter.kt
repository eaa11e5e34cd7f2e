package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubPresenter
import javax.inject.Inject

/**
 * A hub opened from another screen: internal links open in the app's web page screen.
 */
class PageHubPresenter @Inject constructor(
        loadingInteractor: StaticHubContract.LoadingInteractor,
        navigationManager: UriNavigationManager,
        configuration: StaticHubContract.Configuration,
        backNavigationListener: BackNavigationListener,
        analyticsTracker: FibaAnalyticsTracker
) : StaticHubPresenter(loadingInteractor, navigationManager, configuration, backNavigationListener, analyticsTracker, false)
