package com.jalnenix.fiba.screen.webview.teamsstats

import android.net.Uri

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface TeamsStatsContract {

    interface Configuration : FibaConfiguration {

        override val authority: String
            get() = "teamsstats"

        val teamsStatsUrl: String

        companion object {
            const val URL_PARAM = "url"

            // Configuration restored from a screen Uri carrying the stats URL as a query parameter
            fun create(uri: Uri): Configuration = object : Configuration {
                override val teamsStatsUrl: String
                    get() = uri.getQueryParameter(URL_PARAM)
            }
        }
    }
}
