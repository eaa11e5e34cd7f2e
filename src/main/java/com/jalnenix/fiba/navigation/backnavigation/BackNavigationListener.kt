package com.jalnenix.fiba.navigation.backnavigation

interface BackNavigationListener {
    /**
     * True when the press was handled.
     */
    fun onBackButtonClicked(): Boolean
}
