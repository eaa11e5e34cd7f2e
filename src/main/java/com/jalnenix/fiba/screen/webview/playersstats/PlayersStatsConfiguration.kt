/*
 * Picks the players stats page URL from the bootstrap's per-language map and builds the Uri that
 * opens the screen.
 */
package com.jalnenix.fiba.screen.webview.playersstats

import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import io.swagger.client.model.Bootstrap
import java.util.Locale

class PlayersStatsConfiguration(
    private val bootstrap: Bootstrap,
    private val lang: String
) : PlayersStatsContract.Configuration {

    override val authority = "playersstats"

    /**
     * With lang "fr" and a map holding only "en", the English URL is returned; with neither key
     * present, a NullPointerException is thrown.
     */
    override val playersStatsUrl: String
        get() = bootstrap.playersStats[lang] ?: bootstrap.playersStats[Locale.ENGLISH.language]
        ?: throw NullPointerException("Players Stats URL.")

    /**
     * Stores the URL under URL_PARAM so that PlayersStatsContract.Configuration.create can read it
     * back from the Uri.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder =
        builder.appendQueryParameter(PlayersStatsContract.Configuration.URL_PARAM, playersStatsUrl)

    // On API 19 the stats page URL is opened directly
    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) playersStatsUrl.toUri() else super.uri

}
