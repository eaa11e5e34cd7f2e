package com.jalnenix.fiba.screen.webview.playersstats

import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import io.swagger.client.model.Bootstrap
import java.util.Locale

internal class PlayersStatsConfiguration(
    private val bootstrap: Bootstrap,
    private val lang: String
) : PlayersStatsContract.Configuration {

    override val authority = "playersstats"

    override val playersStatsUrl: String
        get() = bootstrap.playersStats[lang] ?: bootstrap.playersStats[Locale.ENGLISH.language]
        ?: throw NullPointerException("Players Stats URL.")

    // On API 19 the stats page URL is opened directly
    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) playersStatsUrl.toUri() else super.uri

}
