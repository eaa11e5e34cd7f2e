/*
 * Defines the stats leaders configuration contract and a factory that rebuilds a configuration
 * from a Uri carrying the page URL.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import android.net.Uri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface StatsLeadersContract {

    interface Configuration : FibaConfiguration {

        val statsLeadersUrl: String

        companion object {

            const val URL_PARAM = "url"

            /**
             * The rebuilt object rereads the url query parameter on every access, and its
             * authority equals StatsLeadersConfiguration's.
             */
            fun create(uri: Uri): Configuration = object : Configuration {

                override val authority = "statsleaders"

                override val statsLeadersUrl: String
                    get() = uri.getQueryParameter(URL_PARAM)

            }

        }

    }

}
