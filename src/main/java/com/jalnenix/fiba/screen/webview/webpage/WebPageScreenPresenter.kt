/*
 * Drives a web page screen from its configuration. Back handling goes to the base
 * WebScreenPresenter, up navigation is delegated to the given listener, and the url to load comes
 * straight from the configuration.
 */
package com.jalnenix.fiba.screen.webview.webpage

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

open class WebPageScreenPresenter(
        backNavigationListener: BackNavigationListener,
        upNavigationListener: UpNavigationListener,
        val configuration: WebPageScreenContract.Configuration
) : WebScreenPresenter(
        backNavigationListener = backNavigationListener
), WebScreenContract.Presenter, UpNavigationListener by upNavigationListener {
    override fun getUrl(): String? = this.configuration.getUrl()

    /**
     * After the base attach, a non-null configured title is set only when the view is a
     * WebPageScreenContract.View; other views are left untitled.
     */
    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        this.configuration.getTitle()?.let { title ->
            (view as? WebPageScreenContract.View)
                    ?.setTitle(title)
        }
    }
}
