/*
 * Describes the tickets web page. Its target URL comes either from the bootstrap's per-language
 * tickets map or from a "url" query parameter. When the screen's URI is built, the URL is written
 * back into that same parameter, so the URI constructor can read it again.
 */
package com.jalnenix.fiba.screen.tickets

import android.net.Uri
import android.os.Build
import com.fiba.wwc.R
import androidx.core.net.toUri
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract
import io.swagger.client.model.Bootstrap
import java.util.Locale

class TicketsConfiguration : InternalWebPageContract.Configuration {

    override val selectedItemId: Int
    override val analyticsScreen: String

    val url: String?

    constructor(bootstrap: Bootstrap, lang: String) {
        // Falls back to the English entry when the requested language has no tickets URL; url
        // stays null if neither entry exists.
        url = bootstrap.tickets.get(lang) ?: bootstrap.tickets.get(Locale.ENGLISH.language)
        selectedItemId = R.id.sidebar_tickets
        analyticsScreen = "Tickets"
    }

    constructor(uri: Uri) {
        url = uri.getQueryParameter("url")
        selectedItemId = R.id.sidebar_tickets
        analyticsScreen = "Tickets"
    }

    override fun pageUrl(): String {
        // applyParams and the KitKat uri both go through here, so building a URI fails with this
        // exception when no URL was found.
        return url ?: throw NullPointerException("No Tickets URL.")
    }

    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder.appendQueryParameter("url", pageUrl())

    override val authority: String
        get() = "tickets"

    override val uri: Uri
        get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) pageUrl().toUri() else super.uri
}
