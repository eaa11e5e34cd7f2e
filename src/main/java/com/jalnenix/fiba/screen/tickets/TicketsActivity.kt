package com.jalnenix.fiba.screen.tickets

import android.net.Uri
import com.fiba.wwc.R
import com.google.android.gms.internal.zzdpi
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageActivity
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract

class TicketsActivity : InternalWebPageActivity() {
    override fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration = TicketsConfiguration(uri)

    override fun bindViews() {
        super.bindViews()
        // Mask 25 keeps the default values of the first, fourth and fifth parameters
        zzdpi.`setupToolbar$default`(this, 0, R.drawable.menu_icon, R.string.menu_tickets, null, false, 25)
    }
}
