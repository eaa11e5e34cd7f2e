/*
 * Picks the stats leaders page URL from the bootstrap's per-language map and builds the Uri that
 * opens the screen.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import io.swagger.client.model.Bootstrap
import java.util.Locale

class StatsLeadersConfiguration(private val bootstrap: Bootstrap, private val lang: String) : StatsLeadersContract.Configuration {

    override val authority = "statsleaders"

    /**
     * With lang "fr" and a map holding only "en", the English URL is returned; with neither key
     * present, a NullPointerException is thrown.
     */
    override val statsLeadersUrl: String
        get() = bootstrap.statsLeaders[lang] ?: bootstrap.statsLeaders[Locale.ENGLISH.language]
        ?: throw NullPointerException("Stats Leaders URL.")

    /**
     * Stores the URL under URL_PARAM so that StatsLeadersContract.Configuration.create can read it
     * back from the Uri.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder =
            builder.appendQueryParameter(StatsLeadersContract.Configuration.URL_PARAM, statsLeadersUrl)

    // On API 19 the stats page URL is opened directly
    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) statsLeadersUrl.toUri() else super.uri

}
