package com.jalnenix.fiba.navigation.upnavigation

interface UpNavigationListener {
    /**
     * True when the press was handled.
     */
    fun onUpClicked(): Boolean
}
