/*
 * Builds the presenter of a menu content screen by reusing StaticContentPresenter for loading and
 * link handling, while up navigation, the bottom bar and the side drawer are handed to the
 * injected objects through Kotlin interface delegation. The same RootContentConfiguration is
 * passed to the base class as its configuration. Its menuId is pushed into the drawer presenter
 * once, at construction.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import com.jalnenix.fiba.screen.staticcontent.StaticContentPresenter
import javax.inject.Inject

/**
 * A content page opened from the menu: the drawer, whose item is the page's menu id and which
 * also takes the action menu's items, and the bottom bar.
 */
class RootContentPresenter @Inject constructor(
    loadingInteractor: StaticContentContract.LoadingInteractor,
    configuration: RootContentConfiguration,
    backNavigationListener: BackNavigationListener,
    uriNavigationManager: UriNavigationManager,
    analyticsTracker: FibaAnalyticsTracker,
    upNavigationListener: UpNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    navigationPresenter: FibaNavigationPresenter
) : StaticContentPresenter(loadingInteractor, configuration, backNavigationListener, uriNavigationManager, analyticsTracker),
    RootContentContract.Presenter,
    UpNavigationListener by upNavigationListener,
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    NavigationContract.Presenter by navigationPresenter {

    init {
        // Set in init, so the drawer already has this page's item selected when a view first
        // attaches; later changes to the configuration do not touch it.
        navigationPresenter.selectedItemId = configuration.menuId
    }
}
