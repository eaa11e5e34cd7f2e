/*
 * Gives the page content screen a presenter with no behaviour of its own. Every constructor
 * argument is passed straight to StaticContentPresenter, and the @Inject constructor lets Dagger
 * build it from the component's bindings.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import com.jalnenix.fiba.screen.staticcontent.StaticContentPresenter
import javax.inject.Inject

class PageContentPresenter @Inject constructor(
    loadingInteractor: StaticContentContract.LoadingInteractor,
    configuration: StaticContentContract.Configuration,
    backNavigationListener: BackNavigationListener,
    uriNavigationManager: UriNavigationManager,
    analyticsTracker: FibaAnalyticsTracker
) : StaticContentPresenter(loadingInteractor, configuration, backNavigationListener, uriNavigationManager, analyticsTracker)
