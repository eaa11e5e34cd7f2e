/*
 * A back press closes the current screen through the navigation manager.
 */
package com.jalnenix.fiba.navigation.backnavigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager

/**
 * Back closes the current screen.
 */
class NavigationManagerBackNavigationListener(private val navigationManager: UriNavigationManager) : BackNavigationListener {
    override fun onBackButtonClicked(): Boolean {
        navigationManager.closeCurrentScreen()
        // Returns true on every press, whatever closeCurrentScreen did.
        return true
    }
}
