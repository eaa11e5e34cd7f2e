/*
 * Dagger factory that returns a NavigationManagerBackNavigationListener built around the provided
 * UriNavigationManager. Each get() call makes a new listener. The module is only checked for null
 * and is not used otherwise.
 */
package com.jalnenix.fiba.activity

import dagger.internal.Preconditions
import com.jalnenix.fiba.navigation.backnavigation.NavigationManagerBackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.internal.Factory
import javax.inject.Provider

class BaseActivityModule_ProvideBackNavigationListenerFactory(val module: BaseActivityModule?,
                                                              val navigationManagerProvider: Provider<UriNavigationManager>) : Factory<Any> {
    override fun get(): Any? {
        val navigationManager = navigationManagerProvider.get()
        // The navigation manager has already been fetched at this point, so a null module fails
        // only after the provider has run.
        if (module == null) throw NullPointerException()
        val backNavigationListener = NavigationManagerBackNavigationListener(navigationManager)
        Preconditions.checkNotNullFromProvides(backNavigationListener)
        return backNavigationListener
    }
}
