/*
 * Holds the address of the play-and-win web page and tells the internal web page screen how to
 * show and track it. One constructor picks the address from bootstrap data by language. The other
 * reads it back from a URI that applyParams wrote, so the address survives being passed as a link.
 */
package com.jalnenix.fiba.screen.playandwin

import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import com.fiba.wwc.R
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract
import io.swagger.client.model.Bootstrap
import java.util.Locale

class PlayAndWinConfiguration : InternalWebPageContract.Configuration {
    val playAndWinUrl: String?

    constructor(
        bootstrap: Bootstrap,
        lang: String
    ) {
        // If there is no entry for lang, such as "fr", the English entry is used; if that is
        // missing too, the address stays null.
        playAndWinUrl = bootstrap.playAndWin[lang]
                ?: (bootstrap.playAndWin[Locale.ENGLISH.language])
    }

    constructor(uri: Uri) {
        // This reads the same url parameter that applyParams writes.
        playAndWinUrl = uri.getQueryParameter("url")
    }

    override val selectedItemId: Int
        get() = R.id.sidebar_play_and_win
    override val authority: String
        get() = "playandwin"
    override val analyticsScreen: String
        get() = "Play and Win"

    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.appendQueryParameter("url", pageUrl())

    // On KitKat the page URL is parsed directly instead of using the default URI
    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            pageUrl().toUri()
        } else {
            super.uri
        }

    /**
     * A missing address fails here, so applyParams and the KitKat uri getter throw as well.
     */
    override fun pageUrl(): String = playAndWinUrl ?: throw NullPointerException("Play And Win URL.")

}
