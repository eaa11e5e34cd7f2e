/*
 * Dagger factory that builds a BottomNavigationPresenter with no preselected item from the
 * injected UriNavigationManager.
 */
package com.jalnenix.fiba.navigation

import dagger.internal.Preconditions
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides [BottomNavigationPresenter]
 */
class NavigationModule_ProvideBottomNavigationPresenterFactory(
        private val module: NavigationModule?,
        private val navigationManagerProvider: Provider<UriNavigationManager>
) : Factory<BottomNavigationPresenter> {

    override fun get(): BottomNavigationPresenter {
        val manager = navigationManagerProvider.get()
        // The manager is obtained before this check, so its provider runs even when a missing
        // module makes the call throw.
        if (module == null) throw NullPointerException()
        val presenter = BottomNavigationPresenter(null, manager)
        Preconditions.checkNotNullFromProvides(presenter)
        return presenter
    }
}
