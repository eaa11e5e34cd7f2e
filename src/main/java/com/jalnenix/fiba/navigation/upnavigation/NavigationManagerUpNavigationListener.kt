package com.jalnenix.fiba.navigation.upnavigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager

/**
 * Up closes the current screen, back to its parent.
 */
class NavigationManagerUpNavigationListener(private val navigationManager: UriNavigationManager) : UpNavigationListener {
    override fun onUpClicked(): Boolean {
        navigationManager.closeCurrentScreen()
        return true
    }
}
