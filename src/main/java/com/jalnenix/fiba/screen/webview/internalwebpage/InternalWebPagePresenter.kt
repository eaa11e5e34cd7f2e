/*
 * Drives an internal web page screen from its configuration. It loads configuration.pageUrl,
 * reports the analytics screen on each attach, and sends links that leave the internal hosts to
 * UriNavigationManager. Before the base attach starts loading, it gives the activity the
 * bootstrap's internal URLs plus the page's own origin. Bottom and up navigation are delegated to
 * the injected presenter and listener, and the selected menu item is set once at construction.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import android.net.Uri
import androidx.core.net.toUri
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter
import io.swagger.client.model.Bootstrap

public class InternalWebPagePresenter(
        backNavigationListener: BackNavigationListener,
        private val analyticsTracker: FibaAnalyticsTracker,
        private val configuration: InternalWebPageContract.Configuration,
        private val bootstrap: Bootstrap,
        private val uriNavigationManager: UriNavigationManager,
        private val bottomNavigationPresenter: BottomNavigationPresenter,
        upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener),
        InternalWebPageContract.Presenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        UpNavigationListener by upNavigationListener {

    init {
        // Set once at construction, so each screen instance highlights the menu item named in its
        // configuration.
        bottomNavigationPresenter.selectedItemId = configuration.selectedItemId
    }

    override fun attachView(view: WebScreenContract.View) {
        // The page's own scheme and host always count as internal when a list is provided
        (view as InternalWebPageActivity).internalUrls = bootstrap.internalUrls?.toList()
                ?.plus(configuration.pageUrl().toUri().let { uri ->
                    Uri.Builder()
                            .scheme(uri.scheme)
                            .authority(uri.authority)
                            .build()
                            .toString()
                })
                ?: emptyList()

        super.attachView(view)
        analyticsTracker.sendScreenView(configuration.analyticsScreen)
    }

    override fun getUrl(): String = configuration.pageUrl()

    override fun onUrlClicked(url: String) {
        uriNavigationManager.navigate(url.toUri())
    }

    /**
     * Forwards the id to the bottom navigation presenter but returns false whatever that call
     * does.
     */
    override fun processBottomMenuItem(id: Int): Boolean {
        bottomNavigationPresenter.processBottomMenuItem(id)
        return false
    }

}
