/*
 * Declares the root hub contract: a configuration that fixes the URI authority, and a presenter
 * combining hub, up-navigation and bottom-navigation roles.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.statichub.StaticHubContract

interface RootHubContract {

    interface Configuration : StaticHubContract.Configuration {
        /**
         * Every root hub configuration reports this authority, whatever fields it holds.
         */
        override val authority: String
            get() = "rootstatichub"
    }

    interface Presenter : StaticHubContract.Presenter,
            UpNavigationListener,
            BottomNavigationContract.Presenter
}
