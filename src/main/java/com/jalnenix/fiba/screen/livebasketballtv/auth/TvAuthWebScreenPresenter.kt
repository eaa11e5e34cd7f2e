/*
 * Extends the web page presenter to pull an authentication token out of the web view's cookies
 * once the success URL is reached, then reports the outcome to the view. close reuses the
 * inherited back handling.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import android.webkit.CookieManager

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenPresenter

import timber.log.Timber

class TvAuthWebScreenPresenter(
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener,
    configuration: WebPageScreenContract.Configuration,
    private val successUrl: String,
    private val authCookieName: String
) : WebPageScreenPresenter(
    backNavigationListener, upNavigationListener, configuration
), TvAuthWebScreenContract.Presenter {

    override fun processToken(url: String) {
        Timber.d("Process url $url in order to obtain token. Looking for cookie with name $authCookieName.")

        // Cookies for the URL come back as one string of name=value pairs separated by semicolons.
        // A null string becomes empty, which yields no pairs and therefore a failure.
        val cookieString = CookieManager.getInstance().getCookie(url).orEmpty()
        val cookies = cookieString.split(";")
        val cookiesMap = cookies
            .mapNotNull {
                // Only parts that split into exactly two pieces are kept: "a=b" gives (a, b),
                // while "a=b=c" and "flag" are skipped.
                it.trim().split("=").takeIf { sp -> sp.size == 2 }?.let { mp -> mp[0] to mp[1] }
            }
        // If several cookies share the configured name, the first one wins.
        val token: String? = cookiesMap.firstOrNull { it.first == authCookieName }?.second

        (getView() as? TvAuthWebScreenContract.View)?.apply {
            if (token.isNullOrEmpty()) {
                Timber.d("Authentication token is absent or is empty.")
                onFailure()
            } else {
                Timber.d("Authentication token received.")
                onTokenReceived(token)
            }
        }
    }

    override fun shouldIntercept(url: String) = (url == successUrl)

    override fun close() {
        onBackButtonClicked()
    }
}
