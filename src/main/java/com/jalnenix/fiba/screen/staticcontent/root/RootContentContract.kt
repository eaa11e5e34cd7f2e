/*
 * Defines the presenter type for root static content screens, combining static content handling,
 * up navigation listening and bottom navigation presenting in one interface.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract

interface RootContentContract {

    interface Presenter : StaticContentContract.Presenter, UpNavigationListener, BottomNavigationContract.Presenter
}
