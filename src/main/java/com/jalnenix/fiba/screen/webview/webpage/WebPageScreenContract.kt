package com.jalnenix.fiba.screen.webview.webpage

import android.net.Uri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface WebPageScreenContract {
    interface Configuration : FibaConfiguration {
        /**
         * Authority that marks configurations belonging to this screen.
         */
        override val authority: String
            get() = "webpage"

        /**
         * URL needed for Web Screen
         *
         * Example:
         * `http://google.com/`
         * `https://en.wikipedia.org/wiki/Android_version_history`
         */
        fun getUrl(): String?

        /**
         * Title for screen.
         *
         * Example:
         * `"Google"`
         * `"Android version histroy"`
         */
        fun getTitle(): String?

        companion object {
            // Reads url and title from the query parameters of the screen uri
            fun create(uri: Uri): Configuration = object : Configuration {
                override fun getUrl(): String = uri.getQueryParameter("url")

                // Null when the uri has no title parameter. The presenter then leaves the title as
                // it is.
                override fun getTitle(): String? = uri.getQueryParameter("title")
            }
        }
    }

    /**
     * Adds title setting to the shared web view contract. The presenter calls it only on views of
     * this type.
     */
    interface View : WebScreenContract.View {
        fun setTitle(title: String)
    }
}
