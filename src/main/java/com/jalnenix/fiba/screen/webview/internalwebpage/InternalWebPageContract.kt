/*
 * Extends the web-screen contract for internal pages. The presenter also handles bottom
 * navigation, up navigation and clicks on external links. The configuration supplies the page URL,
 * the analytics screen name and the bottom menu item to select.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import androidx.annotation.IdRes
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

public interface InternalWebPageContract {

    public interface Presenter : WebScreenContract.Presenter, BottomNavigationContract.Presenter, UpNavigationListener {
        fun onUrlClicked(url: String)
    }

    public interface Configuration : FibaConfiguration {
        public fun pageUrl(): String
        public val analyticsScreen: String
        @get:IdRes
        public val selectedItemId: Int
    }

}
