/*
 * Keeps the selected StandingsTab in the presenter's configuration. attachView loads the
 * standings, builds the tab list and selects a tab from it, and onTabSelected records each tab the
 * pager reports. Side, bottom and back navigation are delegated to the injected objects.
 */
package com.jalnenix.fiba.screen.standings

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Shows a tab for each part of the standings that has data, on the tab the configuration keeps.
 */
class StandingsPresenter(
        configuration: StandingsConfiguration,
        private val loadingInteractor: StandingsContract.StandingsDataLoadingInteractor,
        navigationPresenter: FibaNavigationPresenter,
        bottomNavigationPresenter: BottomNavigationPresenter,
        backNavigationListener: BackNavigationListener
) : ConfigurablePresenter<StandingsConfiguration, StandingsContract.View>(configuration), StandingsContract.Presenter,
        NavigationContract.Presenter by navigationPresenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener {

    init {
        // Both the sidebar and the bottom bar mark standings as the current item. This is set
        // once, at construction.
        navigationPresenter.selectedItemId = R.id.sidebar_standings
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_standings
    }

    override fun attachView(view: StandingsContract.View) {
        super.attachView(view)
        // The loading state lasts until the standings or an error arrive.
        view.onLoading()
        // Tabs keep a fixed order, group phase before brackets. With no groups and some brackets,
        // for example, the list is [BRACKETS].
        subscription.add(loadingInteractor.standings
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ standings ->
                    val tabs = listOfNotNull(StandingsTab.GROUP_PHASE.takeIf { standings.groups.isNotEmpty() },
                            StandingsTab.BRACKETS.takeIf { standings.brackets.isNotEmpty() })
                    // The view may have detached before the standings are delivered; in that case
                    // nothing is shown.
                    this.view?.run {
                        showTabs(tabs)
                        if (tabs.isEmpty()) {
                            onNoData()
                        } else {
                            // A stored tab that is not in the list falls back to the first tab.
                            // With GROUP_PHASE stored and only brackets present, BRACKETS is
                            // selected.
                            selectTab(configuration.selectedTab?.takeIf { it in tabs } ?: tabs.first())
                            onLoaded()
                        }
                    }
                }, {
                    Timber.e(it)
                    this.view?.onError()
                }))
    }

    /**
     * Only the configuration changes here; the view is not told, because the tab comes from the
     * pager's own page change.
     */
    override fun onTabSelected(tab: StandingsTab): Unit? {
        configuration = configuration.copy(selectedTab = tab)
        return Unit
    }
}
