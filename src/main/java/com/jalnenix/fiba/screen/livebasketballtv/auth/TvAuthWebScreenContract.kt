/*
 * Defines the token login screen's callbacks and configuration. The presenter decides which URLs
 * to intercept and extracts the token, and the view receives either the token or a failure.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract

interface TvAuthWebScreenContract {

    interface View : WebPageScreenContract.View {
        fun onFailure()

        fun onTokenReceived(token: String)
    }

    interface Presenter : WebScreenContract.Presenter {
        fun processToken(url: String)

        fun close()

        fun shouldIntercept(url: String): Boolean
    }

    /**
     * Loads the given login URL with no title, under a fixed authority string.
     */
    class Configuration(
        private val loginUrl: String
    ) : WebPageScreenContract.Configuration {

        override val authority: String
            get() = "lbtv.auth"
        override fun getUrl(): String = loginUrl

        override fun getTitle(): String? = null
    }
}
