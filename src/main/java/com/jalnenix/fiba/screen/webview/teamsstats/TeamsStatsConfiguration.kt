/*
 * Picks the team-stats page address from bootstrap data by language. It writes the address into
 * the screen Uri as the url query parameter, where Configuration.create reads it back.
 */
package com.jalnenix.fiba.screen.webview.teamsstats

import android.net.Uri
import android.os.Build

import androidx.core.net.toUri

import io.swagger.client.model.Bootstrap

import java.util.Locale

class TeamsStatsConfiguration(val bootstrap: Bootstrap, val lang: String) : TeamsStatsContract.Configuration {

    /**
     * Tries the current language, then English, and otherwise throws. For example, lang "fr" with
     * only an "en" entry yields the English address.
     */
    override val teamsStatsUrl: String
        get() = bootstrap.teamsStats[lang] ?: bootstrap.teamsStats[Locale.ENGLISH.language] ?: throw NullPointerException("Teams Stats URL.")

    override fun applyParams(builder: Uri.Builder): Uri.Builder =
        builder.appendQueryParameter(TeamsStatsContract.Configuration.URL_PARAM, teamsStatsUrl)

    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // On API 19 the stats URL itself is used as the screen Uri
            teamsStatsUrl.toUri()
        } else {
            // On API levels other than 19, the Uri built by FibaConfiguration is used.
            super.uri
        }
}
