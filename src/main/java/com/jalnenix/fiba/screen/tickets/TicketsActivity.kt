/*
 * Shows the shared internal web page screen for tickets. It builds its configuration from the
 * launching URI and, after the base views are bound, adds a toolbar with the menu icon and the
 * tickets title.
 */
package com.jalnenix.fiba.screen.tickets

import android.net.Uri
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageActivity
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract

class TicketsActivity : InternalWebPageActivity() {
    override fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration = TicketsConfiguration(uri)

    override fun bindViews() {
        super.bindViews()
        setupToolbar(navigationIcon = R.drawable.menu_icon, titleRes = R.string.menu_tickets)
    }
}
