/*
 * Defines the players stats configuration contract and a factory that rebuilds a configuration
 * from a Uri carrying the page URL.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import android.net.Uri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface PlayersStatsContract {

    interface Configuration : FibaConfiguration {

        val playersStatsUrl: String

        companion object {

            const val URL_PARAM = "url"

            /**
             * The rebuilt object rereads the url query parameter on every access, and its
             * authority equals PlayersStatsConfiguration's.
             */
            fun create(uri: Uri): Configuration = object : Configuration {

                override val authority = "playersstats"

                override val playersStatsUrl: String
                    get() = uri.getQueryParameter(URL_PARAM)

            }

        }

    }

}
