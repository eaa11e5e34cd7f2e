/*
 * Hosts the play-and-win web page in the shared internal web page screen, adding a back-icon
 * toolbar and rebuilding the page configuration from the launch URI.
 */
package com.jalnenix.fiba.screen.playandwin

import android.net.Uri
import com.fiba.wwc.R
import com.jalnenix.fiba.extensions.setupToolbar
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageActivity
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract

class PlayAndWinActivity : InternalWebPageActivity() {
    override fun bindViews() {
        super.bindViews()
        setupToolbar(navigationIcon = R.drawable.back_icon, titleRes = R.string.menu_play_and_win)
    }

    /**
     * The URI's url query parameter becomes the page address.
     */
    override fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration {
        return PlayAndWinConfiguration(uri)
    }
}
